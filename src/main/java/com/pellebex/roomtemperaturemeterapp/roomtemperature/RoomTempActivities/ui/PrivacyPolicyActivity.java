/*
 * Loads the privacy policy web page into the layout's WebView when the activity is created, and
 * closes when the exit_popup view is tapped.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    /** Also loaded by the policy dialog of TermsConditionsActivity. */
    static final String RoomTemp_PRIVACY_POLICY_URL = "https://apps-blog.example/privacy-policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout and address that TermsConditionsActivity shows in its dialog.
        setContentView(R.layout.activity_privacy_policy);
        ((WebView) findViewById(R.id.webView)).loadUrl(RoomTemp_PRIVACY_POLICY_URL);
        findViewById(R.id.exit_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() returns to whichever screen started this one; no result is set.
                finish();
            }
        });

    }
}
