/*
 * Displays a hard-coded bedroom temperature chosen from the device's current hour, after a short
 * spinner pause, under a banner ad, with a Next button that opens BedDiningRoomActivity. All setup
 * happens in onCreate, in this order: inflate the layout, bind the views, load the ad, wire the
 * button, then read the hour once and post one delayed runnable. That runnable hides the spinner
 * and fills in the text. The value is chosen only when onCreate runs, so it does not change while
 * the screen stays open. The Up button and the system Back key both end in the inherited back
 * handling.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.bedroom;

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

import java.util.Calendar;

/**
 * Shows the bedroom temperature for the current time of day.
 */
public class BedRoomActivity extends AppCompatActivity {
    /**
     * Spinner that stays visible during the 1200 ms delay and is hidden when the temperature text
     * is set.
     */
    ProgressBar RoomTemp_BedRoomProgress;
    /**
     * Receives the temperature string, for example "17°C", when the delayed runnable runs; until
     * then it shows whatever the layout gave it.
     */
    TextView RoomTemp_Bedroomtext;
    Button NextButton, BackButton;
    private AdView RoomTemp_mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up below (bedroom_progressbar, bedroom_text, Pellebex_ad_View,
        // next_button) must exist in this layout.
        setContentView(R.layout.activity_bed_room);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RoomTemp_BedRoomProgress = findViewById(R.id.bedroom_progressbar);
        RoomTemp_Bedroomtext = findViewById(R.id.bedroom_text);

        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        // A default AdRequest is built and loaded into the banner once each time the activity is
        // created.
        AdRequest RoomTemp_adRequest = new AdRequest.Builder().build();
        RoomTemp_mAdView.loadAd(RoomTemp_adRequest);

        NextButton = findViewById(R.id.next_button);
        // Each tap sends an explicit intent for BedDiningRoomActivity with no flags, and finish is
        // not called, so this screen stays in the task underneath it.
        NextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent startIntentNext = new Intent(getApplicationContext(), BedDiningRoomActivity.class);
                startActivity(startIntentNext);
            }
        });

        // After a short loading delay, show a fixed temperature for the current hour range.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        RoomTemp_BedRoomProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // HOUR_OF_DAY gives 0 to 23, and the ranges 6–9, 10–13, 14–17, 18–19, 20–23 and 0–5 do not
        // overlap. Exactly one branch posts a runnable, even though the last two are separate if
        // statements outside the else-if chain. Example: at 15:40 the hour is 15, the first two
        // tests fail, the third matches, and "16.5°C" appears after 1200 ms.
        if (hour >= 6 && hour < 10) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            // A Handler made without a Looper binds to the calling thread's looper, here the main
            // thread, so the runnable may touch views; 1200 is in milliseconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // GONE also removes the spinner from layout, so it no longer takes space next
                    // to the text.
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);

                    RoomTemp_Bedroomtext.setText(("17" + "\u00B0" + "C"));
                }
            }, 1200);
        } else if (hour >= 10 && hour < 14) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);

                    RoomTemp_Bedroomtext.setText(("18" + "\u00B0" + "C"));
                }
            }, 1200);

        } else if (hour >= 14 && hour < 18) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText(("16.5" + "\u00B0" + "C"));
                }
            }, 1200);
        } else if (hour >= 18 && hour < 20) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText(("16" + "\u00B0" + "C"));
                }
            }, 1200);
        }
        // Covers 20 through 23; this string has a space before the degree sign, giving "16.5 °C".
        if (hour >= 20 && hour < 24) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText(("16.5" + " \u00B0" + "C"));

                }
            }, 1200);
        }
        // Covers midnight through 5, the hours before the else-if chain begins; at 3:00 every
        // earlier test fails and "16°C" is shown.
        if (hour < 6) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);

                    RoomTemp_Bedroomtext.setText(("16" + "\u00B0" + "C"));

                }
            }, 1200);
        }
    }

    /**
     * The Up item arrives as android.R.id.home and is passed to onBackPressed; returning true
     * marks it handled, and any other item goes to the superclass.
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
