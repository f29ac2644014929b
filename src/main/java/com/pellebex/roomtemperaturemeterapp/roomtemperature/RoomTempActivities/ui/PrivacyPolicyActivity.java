package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout and address that TermsConditionsActivity shows in its dialog.
        setContentView(R.layout.activity_privacy_policy);
        ((WebView) findViewById(R.id.webView)).loadUrl("https://apps-blog.example/privacy-policy.html");
        findViewById(R.id.exit_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
