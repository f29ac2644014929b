/*
 * Shows a dining room temperature taken from a fixed table by the current hour, after a short
 * spinner delay, with a banner ad and a button that opens RoomTempMenuActivity. onCreate inflates
 * the dining room layout, loads the banner, wires the button, then posts one delayed task that
 * hides the spinner and writes the band's value. The same table and layout serve
 * DiningRoomActivity, so the two screens show equal values at any hour.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen;

import android.content.Intent;
import android.graphics.Color;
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

public class KitchenDiningRoomActivity extends AppCompatActivity {

    TextView RoomTemp_DiningRoomtext;
    ProgressBar RoomTemp_DiningRoomProgress;
    Button NextButton;
    Button BackButton;


    private AdView RoomTemp_mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dining_room);
        // Requires a theme with an action bar; without one getSupportActionBar returns null and
        // this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dining room layout must define these ids, or the later calls on the returned views
        // fail.
        RoomTemp_DiningRoomProgress = findViewById(R.id.diningroom_progressbar);
        RoomTemp_DiningRoomtext = findViewById(R.id.diningroom_text);
        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        // Built with default settings; the banner loads in the background while onCreate
        // continues.
        AdRequest adRequest = new AdRequest.Builder().build();
        RoomTemp_mAdView.loadAd(adRequest);
        NextButton = findViewById(R.id.next_button);
        // The button keeps its layout label; a tap opens RoomTempMenuActivity and leaves this
        // screen on the back stack.
        NextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), RoomTempMenuActivity.class));
            }
        });

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // The local hour from 0 to 23 picks the band; at 12:30 it is 12, giving 17°C.
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        // White in MULTIPLY mode scales each channel by 1.0, leaving the spinner's own colours.
        RoomTemp_DiningRoomProgress.getIndeterminateDrawable().setColorFilter(
                Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

        // The shown temperature depends on the time of day
        if (hour >= 6 && hour < 10) {
            // Bands start inclusive and end exclusive, so at hour 10 this block is skipped and the
            // next one runs.
            RoomTemp_DiningRoomProgress.setVisibility(View.VISIBLE);

            // The spinner shows for 1200 ms before the task replaces it with the value.
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility(View.GONE);
                    RoomTemp_DiningRoomtext.setText("16°C");
                }
            }, 1200);

        } else if (hour >= 10 && hour < 14) {
            RoomTemp_DiningRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility(View.GONE);
                    RoomTemp_DiningRoomtext.setText("17°C");
                }
            }, 1200);
        } else if (hour >= 14 && hour < 18) {
            RoomTemp_DiningRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility(View.GONE);
                    RoomTemp_DiningRoomtext.setText("15.5°C");
                }
            }, 1200);
        } else if (hour >= 18 && hour < 20) {
            RoomTemp_DiningRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility(View.GONE);
                    RoomTemp_DiningRoomtext.setText("17°C");
                }
            }, 1200);
        }
        // A plain if after the chain, yet the ranges never overlap, so each hour from 0 to 23
        // matches exactly one block and one task is posted.
        if (hour >= 20 && hour < 24) {
            RoomTemp_DiningRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility(View.GONE);
                    RoomTemp_DiningRoomtext.setText("15.5 °C");
                }
            }, 1200);
        }
        // Hours 0 to 5 land here, so 2:00 shows 15°C.
        if (hour >= 0 && hour < 6) {
            RoomTemp_DiningRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility(View.GONE);
                    RoomTemp_DiningRoomtext.setText("15°C");
                }
            }, 1200);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is sent to onBackPressed and reported as handled with true; anything else
        // goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return(super.onOptionsItemSelected(item));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
