/*
 * Gates first use on accepting the privacy policy and terms, using a flag read through
 * RoomTempPref. When the flag is set, the screen forwards straight to SplashActivity and finishes.
 * When it is not, the start button forwards only with the checkbox ticked and sets the flag, so
 * later launches skip this screen. The link text opens the policy page in a Dialog built from
 * PrivacyPolicyActivity's layout.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTemppref.RoomTempPref;

public class TermsConditionsActivity extends Activity {
    CheckBox RoomTemp_checkBox;
    TextView RoomTemp_hyperlink_text;
    Button RoomTemp_start_button;
    /**
     * Holds the activity itself for the dialog below, because a Dialog needs an activity context
     * and inside the listener this refers to the listener.
     */
    final Context RoomTemp_context = this;
    RoomTempPref RoomTemp_sharedPreference_configClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);
        RoomTemp_sharedPreference_configClass = new RoomTempPref(this);
        RoomTemp_checkBox = findViewById(R.id.checkBox);
        RoomTemp_hyperlink_text = findViewById(R.id.hyperlink_text);
        RoomTemp_start_button = findViewById(R.id.start_button);
        // The text holds no link spans, so taps reach the click listener set below rather than
        // opening a URL.
        RoomTemp_hyperlink_text.setClickable(true);
        RoomTemp_hyperlink_text.setMovementMethod(LinkMovementMethod.getInstance());
        RoomTemp_hyperlink_text.setText("Privacy Policy / Terms & Conditions");

        RoomTemp_hyperlink_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(RoomTemp_context);
                dialog.setContentView(R.layout.activity_privacy_policy);
                WebView webView = dialog.findViewById(R.id.webView);
                TextView exit_popup = dialog.findViewById(R.id.exit_popup);
                webView.loadUrl(PrivacyPolicyActivity.RoomTemp_PRIVACY_POLICY_URL);
                exit_popup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Dismisses on the key-up of back and returns false for every key, so the dialog's
                // own key handling still runs afterward.
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                dialogInterface.dismiss();
                            }

                        }
                        return false;
                    }

                });

                dialog.show();

            }
        });
        if (RoomTemp_sharedPreference_configClass.readSplashStatus() == false) {
            RoomTemp_start_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RoomTemp_checkBox.isChecked()) {
                        // SplashActivity is started before the flag is written and this screen
                        // finished. With the box unticked nothing is saved and only the checkbox
                        // error shows.
                        startActivity(new Intent(TermsConditionsActivity.this, SplashActivity.class));
                        RoomTemp_sharedPreference_configClass.writeSplashStatus(true);
                        finish();

                    } else {
                        RoomTemp_checkBox.setError("Please Check the privacy policy and terms and conditions");
                    }


                }
            });
        } else {
            // Already accepted: forwards at once, and finish() keeps this screen off the back
            // stack under the splash.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }

    }

    @Override
    public void onBackPressed() {

        // Back here ends the whole app rather than only this screen: the task goes to the
        // background and the process is killed.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }


}
