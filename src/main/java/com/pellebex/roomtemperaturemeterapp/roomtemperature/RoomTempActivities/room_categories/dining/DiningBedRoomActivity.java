/*
 * Shows a fixed bedroom temperature, chosen from the current hour after a 1200 ms spinner, as the
 * screen reached from DiningLivingRoomActivity's Next button, and sends the user home from there.
 * It reuses BedRoomActivity's layout and view ids. It relabels the shared button to "Go To Home"
 * and points it at RoomTempMenuActivity. The hour ranges and values match BedRoomActivity: 17, 18,
 * 16.5, 16, 16.5 and 16 degrees for 6–9, 10–13, 14–17, 18–19, 20–23 and 0–5. Up and Back both go
 * through the inherited back handling.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.RoomTempMenuActivity;

import java.util.Calendar;

public class DiningBedRoomActivity extends AppCompatActivity {
    /**
     * Field names use the bedroom wording because the views come from the bedroom layout.
     */
    ProgressBar RoomTemp_BedRoomProgress;
    TextView RoomTemp_Bedroomtext;
    Button NextButton,BackButton  ;
    private AdView RoomTemp_mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as BedRoomActivity, so bedroom_progressbar, bedroom_text, next_button and
        // the ad view id must all exist in activity_bed_room.
        setContentView(R.layout.activity_bed_room);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RoomTemp_BedRoomProgress = findViewById(R.id.bedroom_progressbar);
        RoomTemp_Bedroomtext = findViewById(R.id.bedroom_text);


        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        AdRequest RoomTemp_adRequest = new AdRequest.Builder().build();
        // Loads a default ad request once per creation of the activity.
        RoomTemp_mAdView.loadAd(RoomTemp_adRequest);

        NextButton  = findViewById(R.id.next_button);
        // The label is set at runtime because the same layout serves BedRoomActivity, where this
        // button moves on to another room. This line must come after the findViewById above, or
        // NextButton would still be null.
        NextButton.setText("Go To Home");
        // A tap sends an explicit intent for RoomTempMenuActivity with no flags, and finish is not
        // called, so this screen stays in the task beneath the menu.
        NextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent startIntent = new Intent(getApplicationContext(), RoomTempMenuActivity.class);
                startActivity(startIntent);
            }
        });


        // After a short loading delay, show a fixed temperature for the current hour range.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        RoomTemp_BedRoomProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // Exactly one of the six disjoint ranges matches an hour from 0 to 23. Example: at 19:05
        // the hour is 19, the first three tests fail, the fourth matches, and "16°C" is shown
        // after 1200 ms.
        if (hour >= 6 && hour < 10) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            // The no-argument Handler posts to the main thread's looper, the thread running
            // onCreate, so the delayed runnable can update views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Hiding the spinner and setting the text in the same runnable means the
                    // spinner never disappears before a value is shown.
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);

                    RoomTemp_Bedroomtext.setText(("17" + "\u00B0" + "C"));
                }
            },1200);
        }
        else if (hour >= 10 && hour < 14) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);

                    RoomTemp_Bedroomtext.setText(("18" + "\u00B0" + "C"));
                }
            },1200);

        }
        else if (hour >= 14 && hour < 18) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText(("16.5" + "\u00B0" + "C"));
                }
            },1200);
        }
        else if (hour >= 18 && hour < 20) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText(("16" + "\u00B0" + "C"));
                }
            },1200);
        }
        // This is a separate if rather than part of the chain, but its range cannot overlap the
        // chain's. It shows "16.5 °C", with a space before the degree sign.
        if (hour >= 20 && hour < 24) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText(("16.5" + " \u00B0" + "C"));

                }
            },1200);
        }
        // Covers hours 0 to 5. Example: at 00:30 the hour is 0, no earlier test matches, and
        // "16°C" is shown.
        if (hour < 6) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);

                    RoomTemp_Bedroomtext.setText(("16" + "\u00B0" + "C"));

                }
            },1200);
        }
    }




    /**
     * Up arrives as android.R.id.home and is passed to onBackPressed; returning true stops further
     * handling, and any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The Up button behaves like Back.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only delegates to the inherited back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    }
