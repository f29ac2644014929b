/*
 * Runs the main menu, whose tiles open the room-temperature menu, the weather screen, a store page
 * and settings. The weather tile and the back key share one non-cancelable loading dialog and one
 * interstitial ad. After a delay they show the ad if it has loaded and move on once it is closed;
 * otherwise they move on at once. After each use, loadInterstitial asks for a fresh ad, since a
 * shown interstitial is spent. Back does not finish this screen but leads to OnExitActivity.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.OnExitActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.RoomTempMenuActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.SettingsActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.WeatherTempMeterActivity;

public class HomeActivity extends AppCompatActivity {
    /**
     * Bound to this activity and dismissed when it is destroyed, so a delay still running then
     * has no window left to close.
     */
    private ProgressDialog RoomTemp_progressDialog;
    LinearLayout RoomTemp_settings, RoomTemp_moreapps, RoomTemp_weather;
    LinearLayout roomtemp;
    /**
     * Each user of this ad sets its own listener, and a new setAdListener call replaces the
     * previous one. Only the most recent target opens when the ad closes.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, getResources().getString(R.string.PellebexRoom_app_id));
        setContentView(R.layout.activity_home);
        roomtemp = findViewById(R.id.roomtemp);
        RoomTemp_settings = findViewById(R.id.settings);
        RoomTemp_moreapps = findViewById(R.id.moreapps);
        RoomTemp_weather = findViewById(R.id.weather);
        RoomTemp_progressDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so the back key cannot close it while a delay is pending;
        // each delayed task dismisses it itself.
        RoomTemp_progressDialog.setCancelable(false);
        RoomTemp_progressDialog.setMessage("Loading..");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.PellebexRoom_interstial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        loadInterstitial();
        roomtemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomTemp_progressDialog.show();
                // The room tile shows no ad; the 2.5 s pause only keeps the dialog on screen
                // before RoomTempMenuActivity opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RoomTemp_progressDialog.dismiss();
                        startActivity(new Intent(getApplicationContext(), RoomTempMenuActivity.class));
                    }
                }, 2500);

            }
        });

        RoomTemp_weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomTemp_progressDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            // The listener is set after show(), which still works because
                            // onAdClosed fires only once the user closes the ad; navigation waits
                            // until then.
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    loadInterstitial();
                                    RoomTemp_progressDialog.dismiss();
                                    startActivity(new Intent(getApplicationContext(), WeatherTempMeterActivity.class));
                                }

                            });
                        } else {
                            // If the ad is not loaded yet, the task requests it again and
                            // navigates without an ad, so the tile never waits on the ad.
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                            loadInterstitial();
                            RoomTemp_progressDialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), WeatherTempMeterActivity.class));

                        }


                    }
                }, 2000);

            }
        });

        RoomTemp_moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web address with ACTION_VIEW, leaving the system to choose which
                // installed app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en")));
            }
        });

        RoomTemp_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is fully replaced: super.onBackPressed() is not called, so this activity stays in
        // the stack beneath OnExitActivity.
        RoomTemp_progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            RoomTemp_progressDialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), OnExitActivity.class));
                        }

                    });
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    loadInterstitial();
                    RoomTemp_progressDialog.dismiss();
                    startActivity(new Intent(getApplicationContext(), OnExitActivity.class));

                }


            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        RoomTemp_progressDialog.dismiss();
        super.onDestroy();
    }

    private void loadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
