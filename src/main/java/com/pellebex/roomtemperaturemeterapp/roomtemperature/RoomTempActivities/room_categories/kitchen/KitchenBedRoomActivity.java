/*
 * Shows a bedroom temperature picked from a fixed table by the current hour, revealed after a
 * short spinner delay, with a banner ad and a button that opens RoomTempMenuActivity. onCreate
 * inflates the bedroom layout, loads the banner, relabels and wires the button, then posts one
 * delayed update that hides the spinner and writes the value. The up arrow and the back key share
 * onBackPressed.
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

public class KitchenBedRoomActivity extends AppCompatActivity {

    TextView RoomTemp_Bedroomtext;
    ProgressBar RoomTemp_BedRoomProgress;
    Button NextButton;
    Button BackButton;

    private AdView RoomTemp_mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bed_room);
        // Needs a theme with an action bar, since getSupportActionBar returns null without one and
        // this call would then fail.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These ids must exist in the bedroom layout; a missing view makes the calls below fail.
        RoomTemp_BedRoomProgress = findViewById(R.id.bedroom_progressbar);
        RoomTemp_Bedroomtext  = findViewById(R.id.bedroom_text);
        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        RoomTemp_mAdView.loadAd(adRequest);
        NextButton = findViewById(R.id.next_button);
        // Replaces whatever label the layout gives the button, at runtime, before the click
        // handler is attached.
        NextButton.setText("Go to Home");
        NextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RoomTempMenuActivity opens on top, and this activity is not finished, so back
                // from there returns here.
                startActivity(new Intent(getApplicationContext(), RoomTempMenuActivity.class));
            }
        });

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // HOUR_OF_DAY is the local hour from 0 to 23, so 7:15 gives 7 and shows 17°C.
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        // Multiplying by white keeps every colour channel at its own value, so the spinner's
        // colours stay unchanged.
        RoomTemp_BedRoomProgress.getIndeterminateDrawable().setColorFilter(
                Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

        // The shown temperature depends on the time of day
        if (hour >= 6 && hour < 10) {
            // The spinner stays visible from now until the delayed task below runs.
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);

            // After 1200 ms the task swaps the spinner for the temperature on the thread that ran
            // onCreate.
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText("17°C");
                }
            }, 1200);

        } else if (hour >= 10 && hour < 14) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText("18°C");
                }
            }, 1200);
        } else if (hour >= 14 && hour < 18) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText("16.5°C");
                }
            }, 1200);
        } else if (hour >= 18 && hour < 20) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText("16°C");
                }
            }, 1200);
        }
        // Separate ifs follow the chain above, but the ranges do not overlap, so for hour 21 only
        // this block runs and shows 16.5 °C.
        if (hour >= 20 && hour < 24) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText("16.5 °C");
                }
            }, 1200);
        }
        // Midnight up to, but not including, 6 falls here; hour 0 shows 16°C.
        if (hour >= 0 && hour < 6) {
            RoomTemp_BedRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_BedRoomProgress.setVisibility(View.GONE);
                    RoomTemp_Bedroomtext.setText("16°C");
                }
            }, 1200);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is taken here; it reuses the back path and returns true, while other
        // items go to the default handling.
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
