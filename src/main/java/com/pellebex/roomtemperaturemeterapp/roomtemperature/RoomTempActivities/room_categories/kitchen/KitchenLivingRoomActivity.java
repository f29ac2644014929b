/*
 * Shows a living room temperature picked by the current hour after a spinner delay, with a banner
 * ad and an interstitial ad placed between this screen and KitchenBedRoomActivity. onCreate
 * initialises the ads SDK, loads the banner, prepares a non-cancelable loading dialog and an
 * interstitial, wires the next button, and posts one delayed temperature update. A tap shows the
 * dialog, waits 2000 ms, then either shows the interstitial and moves on when it closes, or moves
 * on at once; both paths dismiss the dialog first. loadInterstitial keeps the ad object refilled,
 * and onDestroy dismisses the dialog.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

public class KitchenLivingRoomActivity extends AppCompatActivity {

    TextView RoomTemp_LivingRoomtext;
    ProgressBar RoomTemp_LivingRoomProgress;
    Button NextButton;
    Button BackButton;
    /**
     * Bound to this activity and dismissed when it is destroyed, so a delay still running then
     * has no window left to close.
     */
    private ProgressDialog RoomTemp_progressDialog;

    private AdView RoomTemp_mAdView;
    /**
     * Created once in onCreate and reused by every tap; loadInterstitial requests a new ad into it
     * after each use.
     */
    public InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the ads SDK with the app id from resources before any ad in this screen is
        // requested.
        MobileAds.initialize(this,
                getResources().getString(R.string.PellebexRoom_app_id));
        setContentView(R.layout.activity_living_room);
        // Needs a theme with an action bar, since getSupportActionBar returns null without one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RoomTemp_LivingRoomProgress = findViewById(R.id.livingroom_progressbar);
        RoomTemp_LivingRoomtext = findViewById(R.id.livingroom_text);
        // The living room layout must contain these ids, or the calls on the views fail.
        RoomTemp_mAdView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        RoomTemp_mAdView.loadAd(adRequest);

        RoomTemp_progressDialog = new ProgressDialog(this);
        // Since the dialog is not cancelable, back cannot close it. Only the click handler's two
        // paths and onDestroy dismiss it.
        RoomTemp_progressDialog.setCancelable(false);
        RoomTemp_progressDialog.setMessage("Loading..");

        // The unit id comes from a string resource; the object can only be shown once a load has
        // completed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.PellebexRoom_interstial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        loadInterstitial();


        NextButton = findViewById(R.id.next_button);
        NextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog shows at once; 2000 ms later the task below checks whether an ad is
                // ready.
                RoomTemp_progressDialog.show();

                // To dismiss the dialog
                new Handler().postDelayed(new Runnable() {

                    public void run() {
                        // isLoaded is false while a load is still running or after it failed, and
                        // then the else path moves on without an ad.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            // The listener is attached just after show; onAdClosed fires only when
                            // the user closes the ad, so the dialog stays up and navigation waits
                            // until then.
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    // Requests a fresh ad before leaving, so the object can be
                                    // ready on a later tap, then dismisses the dialog and opens
                                    // KitchenBedRoomActivity.
                                    loadInterstitial();
                                    RoomTemp_progressDialog.dismiss();
                                    startActivity(new Intent(getApplicationContext(), KitchenBedRoomActivity.class));
                                }
                            });

                        } else {
                            // With no ad ready the tap still completes: a new load is requested,
                            // the dialog closes and the next screen opens straight away.
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                            loadInterstitial();
                            RoomTemp_progressDialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), KitchenBedRoomActivity.class));
                        }

                    }
                }, 2000);
            }
        });

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // HOUR_OF_DAY gives the local hour from 0 to 23; at 19:05 it is 19, which shows 21°C.
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        // MULTIPLY with white keeps each colour channel unchanged, so the spinner keeps its
        // colours.
        RoomTemp_LivingRoomProgress.getIndeterminateDrawable().setColorFilter(
                Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

        // The shown temperature depends on the time of day
        if (hour >= 6 && hour < 10) {
            // The Handler posts on the main looper, and the value replaces the spinner after 1200 ms.
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("21°C");
                }
            }, 1200);

        } else if (hour >= 10 && hour < 14) {
            // Bands start inclusive and end exclusive, so hour 14 skips this block and runs the
            // next.
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("22°C");
                }
            }, 1200);
        } else if (hour >= 14 && hour < 18) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("20.5°C");
                }
            }, 1200);
        } else if (hour >= 18 && hour < 20) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("21°C");
                }
            }, 1200);
        }
        // A plain if after the chain, but the ranges never overlap, so each hour from 0 to 23
        // posts exactly one update.
        if (hour >= 20 && hour < 24) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("21 °C");
                }
            }, 1200);
        }
        // Midnight up to 6 falls here; hour 4 shows 20 °C.
        if (hour >= 0 && hour < 6) {
            RoomTemp_LivingRoomProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility(View.GONE);
                    RoomTemp_LivingRoomtext.setText("20 °C");
                }
            }, 1200);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reuses onBackPressed and returns true as handled; any other item goes to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return(super.onOptionsItemSelected(item));
    }


    @Override
    public void onBackPressed() {
        // Delegates to the default back handling, which finishes this activity unless something
        // else takes the press.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Runs whether or not a tap ever showed the dialog; dismissing a dialog that is not
        // showing has no effect.
        RoomTemp_progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Builds a fresh default request on each call, at startup and after each tap, so the single
     * interstitial object gets a new ad.
     */
    private void loadInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
