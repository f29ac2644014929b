package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout, which TermsConditionsActivity also uses as dialog content.
        setContentView(R.layout.activity_privacy_policy);

    }
}
