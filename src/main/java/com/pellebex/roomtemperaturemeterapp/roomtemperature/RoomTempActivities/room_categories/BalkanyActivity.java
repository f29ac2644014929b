/*
 * Shows a temperature string picked only by the current hour of the day, after a spinner that runs
 * for 1.2 seconds. onCreate binds the spinner, text and ad view from activity_balkany and requests
 * an ad. It then points the next button at BedRoomActivity, reads the hour and posts one delayed
 * task for the range that hour falls in. That task runs on the main thread, hides the spinner and
 * sets the text. The Up arrow is routed through onBackPressed, so Up and Back leave this screen
 * the same way.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.bedroom.BedRoomActivity;

import java.util.Calendar;

public class BalkanyActivity extends AppCompatActivity {
    Button BackButton, NextButton;
    ProgressBar RoomTemp_BalkaniRoomProgress;
    TextView RoomTemp_Balkanitext;
    private AdView RoomTemp_mAdView;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_balkany );
        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that provides one. Enabling Up makes the home button deliver android.R.id.home to
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        RoomTemp_BalkaniRoomProgress = findViewById( R.id.balkaniroom_progressbar );
        RoomTemp_Balkanitext = findViewById( R.id.balkaniroom_text );

        RoomTemp_mAdView = findViewById( R.id.Pellebex_ad_View );
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd runs asynchronously, so the temperature display below does not wait for the ad.
        RoomTemp_mAdView.loadAd( adRequest );

        NextButton = findViewById( R.id.next_button );
        NextButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The next screen goes on top of this one. This activity is not finished, so Back
                // from BedRoomActivity returns here.
                Intent NextActivityIntent = new Intent( getApplicationContext(), BedRoomActivity.class );
                startActivity( NextActivityIntent );
            }
        } );

        // Getting Current Time of the day
        Calendar now = Calendar.getInstance();
        // HOUR_OF_DAY is 0 to 23 in the device's default time zone. It is read once per onCreate,
        // so the value shown does not follow the clock while the screen stays open.
        int Current_time = now.get( Calendar.HOUR_OF_DAY );

        //Setting Progressbar Colour
        RoomTemp_BalkaniRoomProgress.getIndeterminateDrawable().setColorFilter( Color.WHITE, PorterDuff.Mode.MULTIPLY );

        //For the current time slot it shows the progressbar, then hides it and shows the temperature text
        if (Current_time >= 6 && Current_time < 10) {
            // The six ranges 6–10, 10–14, 14–18, 18–20, 20–24 and 0–6 do not overlap and together
            // cover 0 to 23, so exactly one branch posts a task. For example, at hour 19 only the
            // 18–20 branch matches, and the text becomes 16°C after the delay.
            RoomTemp_BalkaniRoomProgress.setVisibility( View.VISIBLE );
            // A Handler built with no arguments uses the calling thread's looper, here the main
            // thread, so run() may change views. The delay of 1200 is in milliseconds.
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BalkaniRoomProgress.setVisibility( View.GONE );
                    RoomTemp_Balkanitext.setText( "15\u00b0C" );
                }
            }, 1200 ); //time interval
        } else if (Current_time >= 10 && Current_time < 14) {
            RoomTemp_BalkaniRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BalkaniRoomProgress.setVisibility( View.GONE );
                    RoomTemp_Balkanitext.setText( "16\u00b0C" );
                }
            }, 1200 );
        } else if (Current_time >= 14 && Current_time < 18) {
            RoomTemp_BalkaniRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BalkaniRoomProgress.setVisibility( View.GONE );
                    RoomTemp_Balkanitext.setText( "14.5\u00b0C" );
                }
            }, 1200 );
        } else if (Current_time >= 18 && Current_time < 20) {
            RoomTemp_BalkaniRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BalkaniRoomProgress.setVisibility( View.GONE );
                    RoomTemp_Balkanitext.setText( "16\u00b0C" );
                }
            }, 1200 );
        }


        // This if stands apart from the chain above, but hours 20 to 23 match none of those
        // ranges, so the outcome is the same as another else-if.
        if (Current_time >= 20 && Current_time < 24) {
            RoomTemp_BalkaniRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BalkaniRoomProgress.setVisibility( View.GONE );
                    // (char) 0x00B0 is the degree sign, so this produces the same form of text as
                    // the escaped literals above.
                    RoomTemp_Balkanitext.setText( "16" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }


        if (Current_time >= 0 && Current_time < 6) {
            RoomTemp_BalkaniRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_BalkaniRoomProgress.setVisibility( View.GONE );
                    RoomTemp_Balkanitext.setText( "16" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }

    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // Only the Up arrow is handled here. Every other item goes to the default handling, which
        // returns its own result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected( item );
        }
    }

    /**
     * Delegates to the default behaviour, which finishes this activity and shows the one below it
     * in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
