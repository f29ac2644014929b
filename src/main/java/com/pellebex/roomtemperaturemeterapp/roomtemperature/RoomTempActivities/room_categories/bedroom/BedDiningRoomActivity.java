/*
 * Shows one of six temperature strings in activity_dining_room, chosen by the current hour and
 * revealed after a 1200 ms spinner. onCreate wires the views, loads an ad and sets the next button
 * to open BedKitchenRoomActivity. It then schedules a single main-thread task that hides the
 * spinner and writes the text. Up and Back both go through onBackPressed.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.bedroom;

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

import java.util.Calendar;

public class BedDiningRoomActivity extends AppCompatActivity {
    Button BackButton, NextButton;
    private AdView RoomTemp_mAdView;
    ProgressBar RoomTemp_DiningRoomProgress;
    TextView RoomTemp_DiningRoomtext;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_dining_room );
        // This needs a theme with an action bar, since getSupportActionBar returns null otherwise.
        // The Up arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        RoomTemp_DiningRoomProgress = findViewById( R.id.diningroom_progressbar );
        RoomTemp_DiningRoomtext = findViewById( R.id.diningroom_text );

        RoomTemp_mAdView = findViewById( R.id.Pellebex_ad_View );
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads in the background and does not hold up the rest of onCreate.
        RoomTemp_mAdView.loadAd( adRequest );

        NextButton = findViewById( R.id.next_button );
        NextButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // BedKitchenRoomActivity is started on top. This screen stays in the back stack,
                // so Back there returns here.
                Intent NextActivityIntent = new Intent( getApplicationContext(), BedKitchenRoomActivity.class );
                startActivity( NextActivityIntent );
            }
        } );

        // Getting Current Time of the day
        Calendar now = Calendar.getInstance();
        // The hour of day, 0 to 23, is taken once, so the choice below is fixed for the life of
        // this activity instance.
        int Current_time = now.get( Calendar.HOUR_OF_DAY );

        //Setting Progressbar Colour
        RoomTemp_DiningRoomProgress.getIndeterminateDrawable().setColorFilter( Color.WHITE, PorterDuff.Mode.MULTIPLY );

        //For the current time slot it shows the progressbar, then hides it and shows the temperature text
        if (Current_time >= 6 && Current_time < 10) {
            // The spinner is shown first and the matching task hides it 1200 ms later. Worked
            // case: at hour 15 only the 14–18 range matches, so the text becomes "15.5°C".
            RoomTemp_DiningRoomProgress.setVisibility( View.VISIBLE );
            // The no-argument Handler posts to the main thread's looper because onCreate runs
            // there, which allows the view updates inside run().
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility( View.GONE );
                    RoomTemp_DiningRoomtext.setText( "16" + (char) 0x00B0 + "C" );
                }
            }, 1200 ); //time interval
        } else if (Current_time >= 10 && Current_time < 14) {
            RoomTemp_DiningRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility( View.GONE );
                    RoomTemp_DiningRoomtext.setText( "17" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        } else if (Current_time >= 14 && Current_time < 18) {
            RoomTemp_DiningRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility( View.GONE );
                    RoomTemp_DiningRoomtext.setText( "15.5" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        } else if (Current_time >= 18 && Current_time < 20) {
            RoomTemp_DiningRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility( View.GONE );
                    RoomTemp_DiningRoomtext.setText( "17" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }


        // Kept as a separate if. Because hours 20 to 23 fall outside every earlier range, only
        // this block fires for them; at hour 22 the text becomes "15.5 °C".
        if (Current_time >= 20 && Current_time < 24) {
            RoomTemp_DiningRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility( View.GONE );
                    RoomTemp_DiningRoomtext.setText( "15.5 " + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }


        // Covers midnight up to 05:59; at hour 3 the text becomes "15°C".
        if (Current_time >= 0 && Current_time < 6) {
            RoomTemp_DiningRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_DiningRoomProgress.setVisibility( View.GONE );
                    RoomTemp_DiningRoomtext.setText( "15" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }

    }


    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // Up is handled by going back and returning true. Anything else returns whatever the
        // default handler decides.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected( item );
        }
    }

    /**
     * Calls the default, which finishes this screen and returns to the previous one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
