/*
 * Shows the settings layout, in which the privacy policy text works as a link that opens the
 * policy activity.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui.PrivacyPolicyActivity;

public class SettingsActivity extends AppCompatActivity {
    TextView RoomTemp_privacy_policy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Giving a plain TextView a listener is enough, because setOnClickListener also makes the
        // view clickable.
        RoomTemp_privacy_policy = findViewById(R.id.privacy_policy);
        RoomTemp_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens a new policy screen over settings, and settings stays on the back
                // stack beneath it because it is never finished.
                startActivity(new Intent(getApplicationContext(), PrivacyPolicyActivity.class));
            }
        });
    }
}
