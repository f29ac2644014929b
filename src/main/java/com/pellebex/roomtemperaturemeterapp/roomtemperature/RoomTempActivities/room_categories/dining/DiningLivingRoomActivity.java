/*
 * Shows a fixed living-room temperature chosen by the current hour after a 1200 ms spinner, with a
 * banner ad. Its Next button leads to DiningBedRoomActivity, placing this screen between the
 * kitchen and bedroom screens of the dining sequence. onCreate binds the views, loads the ad,
 * wires the button, then posts one delayed runnable that hides the spinner and sets the text.
 * Values are 21, 22, 20.5, 21, 21 and 20 degrees for 6–9, 10–13, 14–17, 18–19, 20–23 and 0–5. Up
 * is routed into the inherited back handling.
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

public class DiningLivingRoomActivity extends AppCompatActivity {


    /**
     * Spinner shown for the 1200 ms delay, then hidden by the runnable.
     */
    ProgressBar RoomTemp_LivingRoomProgress;
    /**
     * Receives the single temperature string chosen in onCreate.
     */
    TextView RoomTemp_LivingRoomtext;
    Button NextButton, BackButton;
    private AdView RoomTemp_mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Living-room layout; it must contain livingroom_progressbar, livingroom_text, next_button
        // and the ad view id.
        setContentView(R.layout.activity_living_room);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RoomTemp_LivingRoomProgress = findViewById(R.id.livingroom_progressbar);
        RoomTemp_LivingRoomtext = findViewById(R.id.livingroom_text);

        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        AdRequest RoomTemp_adRequest = new AdRequest.Builder().build();
        // Loads a default ad request once per creation of the activity.
        RoomTemp_mAdView.loadAd(RoomTemp_adRequest);

        NextButton = findViewById(R.id.next_button);

        // A tap opens DiningBedRoomActivity via an explicit intent without finishing this screen,
        // so it stays underneath.
        NextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent startIntentNext = new Intent(getApplicationContext(), DiningBedRoomActivity.class);
                startActivity(startIntentNext);
            }
        });


        // After a short loading delay, show a fixed temperature for the current hour range.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        RoomTemp_LivingRoomProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // Exactly one of the six disjoint hour ranges matches. Example: at 8:15 the hour is 8, the
        // first test matches, and "21°C" appears after 1200 ms.
        if (hour >= 6 && hour < 10) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            // The no-argument Handler uses the main thread's looper, so the runnable runs on the
            // UI thread after 1200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);

                    RoomTemp_LivingRoomtext.setText(("21" + "\u00B0" + "C"));
                }
            }, 1200);
        } else if (hour >= 10 && hour < 14) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);

                    RoomTemp_LivingRoomtext.setText(("22" + "\u00B0" + "C"));
                }
            }, 1200);

        } else if (hour >= 14 && hour < 18) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText(("20.5" + "\u00B0" + "C"));
                }
            }, 1200);
        } else if (hour >= 18 && hour < 20) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText(("21" + "\u00B0" + "C"));
                }
            }, 1200);
        }
        // Covers 20 through 23 as a separate if. It shows "21 °C" with a space, the same number as
        // 18–19, so the value stays 21 from 18:00 to 23:59.
        if (hour >= 20 && hour < 24) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText(("21" + " \u00B0" + "C"));

                }
            }, 1200);
        }
        // Covers 0 to 5, showing "20 °C". Example: at 2:00 the hour is 2, no earlier range
        // matches, and this branch posts the runnable.
        if (hour < 6) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);

                    RoomTemp_LivingRoomtext.setText(("20" + " \u00B0" + "C"));

                }
            }, 1200);
        }
    }


    /**
     * Up arrives as android.R.id.home and is sent to onBackPressed; returning true consumes it,
     * and any other item goes to the superclass.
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
