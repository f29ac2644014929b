/*
 * Picks one fixed outdoor reading from the device's current local hour and shows a spinner. After
 * 1200 ms on the main thread it hides the spinner and writes the reading. An ad view is loaded
 * alongside, and Up is handled as Back.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

import java.util.Calendar;

/**
 * Shows an outdoor temperature picked by the current hour, after a short spinner, like the room
 * screens.
 */
public class WeatherTempMeterActivity extends AppCompatActivity {
    ProgressBar RoomTemp_WeatherProgress;
    TextView RoomTemp_Weathertext;
    private AdView RoomTemp_mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_temp_meter);
        // Shows the Up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RoomTemp_WeatherProgress = findViewById(R.id.weather_progressbar);
        RoomTemp_Weathertext = findViewById(R.id.weather_text);
        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        RoomTemp_mAdView.loadAd(new AdRequest.Builder().build());

        // HOUR_OF_DAY runs from 0 to 23 in the default time zone, which is why tests can choose a
        // band by changing that zone.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        final String temperature;
        // The bands are half-open and checked in order, so each lower bound is already implied by
        // the branch before it. For example, hour 7 gives 12°C, and hour 10 moves on to 15°C.
        if (hour >= 6 && hour < 10) {
            temperature = "12\u00B0C";
        } else if (hour >= 10 && hour < 14) {
            temperature = "15\u00B0C";
        } else if (hour >= 14 && hour < 18) {
            temperature = "17\u00B0C";
        } else if (hour >= 18 && hour < 20) {
            temperature = "14\u00B0C";
        } else if (hour >= 20) {
            // Reached only for hours 20 to 23, because every hour from 6 to 19 was caught above.
            temperature = "11\u00B0C";
        } else {
            // The remaining hours, 0 to 5, fall through to here, so hour 5 shows 9°C.
            temperature = "9\u00B0C";
        }

        RoomTemp_WeatherProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        RoomTemp_WeatherProgress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once on the main looper after the delay; temperature is final so the
                // Runnable can capture it.
                RoomTemp_WeatherProgress.setVisibility(View.GONE);
                RoomTemp_Weathertext.setText(temperature);
            }
        }, 1200);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
