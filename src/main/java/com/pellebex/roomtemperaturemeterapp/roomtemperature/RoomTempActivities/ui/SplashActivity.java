/*
 * Startup screen that shows a non-cancelable loading dialog, starts loading an interstitial and
 * asks for location permissions on Android 6.0 and up. After a 5 second wait it shows the ad if
 * ready and opens HomeActivity. When fine location is already held, or the device predates Android
 * 6.0, the wait starts in onCreate; otherwise it starts from the answer to the request sent under
 * code 2001. Every delayed task goes through one Handler, so onDestroy can cancel them all.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class SplashActivity extends Activity {
    private static final int RoomTemp_PERMISSIONS_REQUEST_COARSE_LOCATION = 100;
    public InterstitialAd mInterstitialAd;
    private static final int RoomTemp_REQUEST_ID_MULTIPLE_PERMISSIONS = 2001;
    private ProgressDialog RoomTemp_progressDialog;
    /**
     * A single instance serves every delayed task, which lets removeCallbacksAndMessages(null) in
     * onDestroy cancel a pending move to HomeActivity.
     */
    private final Handler RoomTemp_handler = new Handler();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.PellebexRoom_app_id));
        setContentView(R.layout.activity_splash);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.PellebexRoom_interstial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        loadInterstitial();
        RoomTemp_progressDialog = new ProgressDialog(this);
        RoomTemp_progressDialog.setCancelable(false);
        RoomTemp_progressDialog.setMessage("Loading...");
        RoomTemp_progressDialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        }

        // The branch is decided by fine location alone. Below API 23 the first clause is false, so
        // the else branch starts the 5 s wait at once, since runtime permission requests do not
        // exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{ACCESS_COARSE_LOCATION}, RoomTemp_PERMISSIONS_REQUEST_COARSE_LOCATION);
            checkAndRequestPermissions();
        } else {
            RoomTemp_handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                loadInterstitial();
                                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                                // finish() removes the splash, so backing out of HomeActivity does
                                // not return here. It also leads to onDestroy, which closes the
                                // loading dialog that this path never dismisses.
                                finish();
                            }

                        });
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                        loadInterstitial();
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
                    }
                }
            }, 5000);
        }
    }

    /**
     * Collects the location permissions not yet granted and, if any are missing, requests them
     * together under code 2001 for onRequestPermissionsResult. Example: with nothing granted both
     * are requested; with both granted the list is empty and no request is sent. Both paths return
     * false, and neither call site reads the result.
     */
    private boolean checkAndRequestPermissions() {
        int RoomTemp_permissionFineLocation = 0, RoomTemp_permissionCoarseLocation = 0;
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.clear();
        RoomTemp_permissionFineLocation = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
        RoomTemp_permissionCoarseLocation = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
        if (RoomTemp_permissionFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(ACCESS_FINE_LOCATION);
        }
        if (RoomTemp_permissionCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(ACCESS_COARSE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), RoomTemp_REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return false;
    }
    
    /**
     * Only answered requests under code 2001 lead on to HomeActivity, granted or not. An empty
     * result is a request cancelled because another was in progress, and is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == RoomTemp_REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0) {

                // Runs the same 5 s wait and ad-or-home step as onCreate's else branch, posted on
                // the shared handler so onDestroy can cancel it.
                RoomTemp_handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    loadInterstitial();
                                    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                                    finish();

                                }

                            });
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                            loadInterstitial();
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                            finish();

                        }

                    }
                }, 5000);


            }
        }
    }

    @Override
    public void onBackPressed() {
        // With false, the task moves to the background only when this activity is its root;
        // otherwise the call does nothing. The splash is not finished, so a posted 5 s task stays
        // scheduled.
        moveTaskToBack(false);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every callback and message on this handler. A splash destroyed
        // before its wait ends never starts HomeActivity or calls finish() afterward.
        RoomTemp_handler.removeCallbacksAndMessages(null);
        RoomTemp_progressDialog.dismiss();
        super.onDestroy();
    }

    private void loadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }


}
