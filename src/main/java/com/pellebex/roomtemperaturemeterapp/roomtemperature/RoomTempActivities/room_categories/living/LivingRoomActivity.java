/*
 * Shows an estimated living-room temperature that depends only on the current hour, plus a banner
 * ad and a button to LivingBedRoomActivity. onCreate reads the clock once and picks one of six
 * hour ranges. It then posts a 1.2 second task that hides the spinner and writes the fixed text
 * for that range. The up arrow in the action bar goes through onBackPressed, so it acts like the
 * system back key.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.living;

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

public class LivingRoomActivity extends AppCompatActivity {
    ProgressBar RoomTemp_LivingRoomProgress;
    TextView RoomTemp_LivingRoomtext;
    Button NextButton;

    private AdView RoomTemp_mAdView;
    Button BackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living_room);
        // getSupportActionBar() returns null when the activity's theme has no action bar, so this
        // line assumes the theme provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RoomTemp_LivingRoomProgress = findViewById(R.id.livingroom_progressbar);
        RoomTemp_LivingRoomtext = findViewById(R.id.livingroom_text);
        RoomTemp_mAdView =  findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        RoomTemp_mAdView.loadAd(adRequest);

        NextButton= findViewById(R.id.next_button);
        NextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),LivingBedRoomActivity.class));
            }
        });

        Calendar rightNow = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 in the device's time zone. The six ranges below cover 0-5,
        // 6-9, 10-13, 14-17, 18-19 and 20-23 with no overlap, so exactly one branch matches each
        // hour.
        int hour = rightNow.get(Calendar.HOUR_OF_DAY);

        RoomTemp_LivingRoomProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // Each branch shows the spinner, then after 1200 ms swaps it for that range's text.
        // Example: at 15:40 the hour is 15, the third branch matches, and 1.2 s later the text
        // reads 20.5°C.
        if (hour>=6 && hour<10) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            // new Handler() binds to the looper of the calling thread, here the main thread, so
            // the posted task may touch views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("21°C");
                }
            }, 1200);
        }
        else if (hour>=10 && hour<14) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("22°C");
                }
            }, 1200);
        }
        else if (hour>=14 && hour<18) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("20.5°C");
                }
            }, 1200);
        }
        else if (hour>=18 && hour<20) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("21°C");
                }
            }, 1200);
        }
        // This is a plain if rather than else-if, but it cannot also fire after an earlier branch
        // because the ranges are disjoint.
        if (hour>=20 && hour<24) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("21 °C");
                }
            }, 1200);
        }
        // night hours, from midnight until 6
        if (hour>=0 && hour<6) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("20 °C");
                }
            }, 1200);
        }
    }

    /**
     * Only the up arrow (android.R.id.home) is consumed here; any other menu item falls through to
     * the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // close this activity and return to previous activity (if there is any)
            return true;    }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
