/*
 * Shows a dining room temperature picked from a fixed table by the current hour, after a short
 * spinner delay, with a banner ad and a button to move on. onCreate does all the setup in order:
 * it inflates the layout, loads the banner, wires the next button to DiningKitchenRoomActivity,
 * then posts one delayed update for the hour's band. The up arrow and the back key both end in
 * onBackPressed.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining;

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

public class DiningRoomActivity extends AppCompatActivity {

    TextView RoomTemp_DiningRoomtext;
    ProgressBar RoomTemp_DiningRoomProgress;
    Button NextButton;
    Button BackButton;

    private AdView RoomTemp_mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dining_room);
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout must hold views with these three ids, or the calls made on them below fail.
        RoomTemp_DiningRoomProgress = findViewById(R.id.diningroom_progressbar);
        RoomTemp_DiningRoomtext = findViewById(R.id.diningroom_text);
        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        RoomTemp_mAdView.loadAd(adRequest);
        NextButton = findViewById(R.id.next_button);
        // Starts DiningKitchenRoomActivity without finishing this one, so back from there returns
        // here.
        NextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), DiningKitchenRoomActivity.class));
            }
        });

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 in the device's local time, so 15:40 gives 15 and selects
        // the 14 to 18 band.
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        // MULTIPLY with white scales each colour channel by 1.0, so the spinner keeps its own
        // colours; another colour here would tint it.
        RoomTemp_DiningRoomProgress.getIndeterminateDrawable().setColorFilter(
                Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

        // The shown temperature depends on the time of day
        if (hour >= 6 && hour < 10) {
            // Each band includes its start hour and excludes its end hour: hour 10 falls in the
            // next band, not this one.
            RoomTemp_DiningRoomProgress.setVisibility(View.VISIBLE);

            // The value appears 1200 ms later on the thread that ran onCreate; until then only the
            // spinner shows.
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
        // A plain if rather than else-if, but no two bands overlap: each hour from 0 to 23 matches
        // exactly one of the six, so onCreate posts one update.
        if (hour >= 20 && hour < 24) {
            RoomTemp_DiningRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility(View.GONE);
                    RoomTemp_DiningRoomtext.setText("15.5 °C");
                }
            }, 1200);
        }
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
        // Sending up to onBackPressed makes the arrow act like the back key; returning true marks
        // the item as handled.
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
