/*
 * Shows a fixed kitchen temperature picked by the current hour after a 1200 ms spinner, with a
 * banner ad and a Next button to DiningLivingRoomActivity. It is the first of the dining screens
 * that end at the home menu. onCreate does all the work in order: layout, view lookup, ad load,
 * button listener, then one delayed runnable per launch that hides the spinner and writes the
 * text. Values are 21, 22, 20.5, 21, 20.5 and 20 degrees for 6–9, 10–13, 14–17, 18–19, 20–23 and
 * 0–5. The remaining methods only route Up into the inherited back handling.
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

import java.util.Calendar;

/**
 * Shows the kitchen temperature for the current time of day.
 */
public class DiningKitchenRoomActivity extends AppCompatActivity {

    /**
     * Visible only until the delayed runnable fires, then set to GONE.
     */
    ProgressBar RoomTemp_KitchenRoomProgress;
    /**
     * Set exactly once per onCreate, by whichever hour branch matches.
     */
    TextView RoomTemp_KitchenRoomtext;
    Button NextButton, BackButton;
    private AdView RoomTemp_mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kitchen layout; it must provide kitchenroom_progressbar and kitchenroom_text as well as
        // the next_button and ad view ids shared with the other room screens.
        setContentView(R.layout.activity_kitchen_room);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RoomTemp_KitchenRoomProgress = findViewById(R.id.kitchenroom_progressbar);
        RoomTemp_KitchenRoomtext = findViewById(R.id.kitchenroom_text);


        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        AdRequest RoomTemp_adRequest = new AdRequest.Builder().build();
        // A default ad request is loaded once per creation of the activity.
        RoomTemp_mAdView.loadAd(RoomTemp_adRequest);


        NextButton = findViewById(R.id.next_button);

        // A tap opens DiningLivingRoomActivity with a plain explicit intent; this activity is not
        // finished, so Back from there can return here.
        NextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent startIntentNext = new Intent(getApplicationContext(), DiningLivingRoomActivity.class);
                startActivity(startIntentNext);
            }
        });

        // After a short loading delay, show a fixed temperature for the current hour range.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        RoomTemp_KitchenRoomProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // The six hour ranges are disjoint and together cover 0 to 23, so exactly one runnable is
        // posted. Example: at 11:20 the hour is 11, the first test fails, the second matches, and
        // "22°C" appears after 1200 ms.
        if (hour >= 6 && hour < 10) {
            RoomTemp_KitchenRoomProgress.setVisibility(View.VISIBLE);
            // The Handler binds to the main thread's looper because onCreate runs there; 1200 is
            // the delay in milliseconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility(View.GONE);

                    RoomTemp_KitchenRoomtext.setText(("21" + "\u00B0" + "C"));
                }
            }, 1200);
        } else if (hour >= 10 && hour < 14) {
            RoomTemp_KitchenRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility(View.GONE);

                    RoomTemp_KitchenRoomtext.setText(("22" + "\u00B0" + "C"));
                }
            }, 1200);

        } else if (hour >= 14 && hour < 18) {
            RoomTemp_KitchenRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility(View.GONE);
                    // Renders as "20.5 °C", with a space before the degree sign, the same as the
                    // 20–23 branch.
                    RoomTemp_KitchenRoomtext.setText(("20.5" + " \u00B0" + "C"));
                }
            }, 1200);
        } else if (hour >= 18 && hour < 20) {
            RoomTemp_KitchenRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility(View.GONE);
                    RoomTemp_KitchenRoomtext.setText(("21" + "\u00B0" + "C"));
                }
            }, 1200);
        }
        // Separate if outside the chain, covering 20 through 23 and showing the same "20.5 °C"
        // text as the afternoon range.
        if (hour >= 20 && hour < 24) {
            RoomTemp_KitchenRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility(View.GONE);
                    RoomTemp_KitchenRoomtext.setText(("20.5" + " \u00B0" + "C"));

                }
            }, 1200);
        }
        // Covers 0 to 5. Example: at 5:59 the hour is 5, every range starting at 6 or later fails,
        // and "20°C" is shown.
        if (hour < 6) {
            RoomTemp_KitchenRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility(View.GONE);

                    RoomTemp_KitchenRoomtext.setText(("20" + "\u00B0" + "C"));

                }
            }, 1200);
        }
    }


    /**
     * Up arrives as android.R.id.home and goes to onBackPressed; returning true consumes it, and
     * other items fall through to the superclass.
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
