/*
 * Shows a temperature string in activity_kitchen_room that depends only on the current hour, after
 * a spinner lasting 1200 ms. onCreate binds the views, requests an ad and makes the next button
 * open BedLivingRoomActivity. It then maps the hour to one of six ranges and posts one delayed
 * task that swaps the spinner for that range's text. The Up arrow and Back both finish the screen
 * through onBackPressed.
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

public class BedKitchenRoomActivity extends AppCompatActivity {
    Button BackButton, NextButton;
    ProgressBar RoomTemp_KitchenRoomProgress;
    TextView RoomTemp_KitchenRoomtext;
    private AdView RoomTemp_mAdView;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_kitchen_room );
        // Relies on the theme providing an action bar, because getSupportActionBar is null without
        // one. With Up enabled, the home arrow reaches onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        RoomTemp_KitchenRoomProgress = findViewById( R.id.kitchenroom_progressbar );
        RoomTemp_KitchenRoomtext = findViewById( R.id.kitchenroom_text );

        RoomTemp_mAdView = findViewById( R.id.Pellebex_ad_View );
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request completes asynchronously, and nothing below depends on it.
        RoomTemp_mAdView.loadAd( adRequest );

        NextButton = findViewById( R.id.next_button );
        NextButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // BedLivingRoomActivity opens above this one, and this activity is left running
                // beneath it.
                Intent NextActivityIntent = new Intent( getApplicationContext(), BedLivingRoomActivity.class );
                startActivity( NextActivityIntent );
            }
        } );

        // Getting Current Time of the day
        Calendar now = Calendar.getInstance();
        // Read once per onCreate as a value from 0 to 23. Later clock changes do not update the
        // text.
        int Current_time = now.get( Calendar.HOUR_OF_DAY );

        //Setting Progressbar Colour
        RoomTemp_KitchenRoomProgress.getIndeterminateDrawable().setColorFilter( Color.WHITE, PorterDuff.Mode.MULTIPLY );

        //For the current time slot it shows the progressbar, then hides it and shows the temperature text
        if (Current_time >= 6 && Current_time < 10) {
            // Exactly one of the six disjoint ranges matches any hour from 0 to 23. Worked case:
            // at hour 7 this first range matches, and after 1200 ms the text reads "21°C".
            RoomTemp_KitchenRoomProgress.setVisibility( View.VISIBLE );
            // The Handler uses the main thread's looper, so the Runnable can safely set visibility
            // and text when it runs.
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility( View.GONE );
                    RoomTemp_KitchenRoomtext.setText( "21" + (char) 0x00B0 + "C" );
                }
            }, 1200 ); //time interval
        } else if (Current_time >= 10 && Current_time < 14) {
            RoomTemp_KitchenRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility( View.GONE );
                    RoomTemp_KitchenRoomtext.setText( "22" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        } else if (Current_time >= 14 && Current_time < 18) {
            RoomTemp_KitchenRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility( View.GONE );
                    RoomTemp_KitchenRoomtext.setText( "20.5 " + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        } else if (Current_time >= 18 && Current_time < 20) {
            RoomTemp_KitchenRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility( View.GONE );
                    RoomTemp_KitchenRoomtext.setText( "21" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }


        // Not part of the else-if chain. Hours 20 to 23 match no earlier range, so at hour 21 only
        // this block runs and the text becomes "20.5 °C".
        if (Current_time >= 20 && Current_time < 24) {
            RoomTemp_KitchenRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility( View.GONE );
                    RoomTemp_KitchenRoomtext.setText( "20.5 " + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }


        // Hours 0 to 5 land here, so at hour 2 the text becomes "20°C".
        if (Current_time >= 0 && Current_time < 6) {
            RoomTemp_KitchenRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_KitchenRoomProgress.setVisibility( View.GONE );
                    RoomTemp_KitchenRoomtext.setText( "20" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }

    }


    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // The Up arrow goes through onBackPressed and is reported as handled. Other items fall
        // through to the superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected( item );
        }
    }

    /**
     * The default behaviour finishes this activity and reveals the previous screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
