/*
 * Shows an hour-dependent temperature string in activity_living_room after a spinner lasting 1200
 * ms. It is the one screen among these whose next button is relabelled and leads to
 * RoomTempMenuActivity instead of another room. onCreate binds the views and requests an ad, then
 * reads the hour once. It posts one main-thread task for the matching range, which hides the
 * spinner and sets the text. Up and Back both leave through onBackPressed.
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
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.RoomTempMenuActivity;

import java.util.Calendar;

public class BedLivingRoomActivity extends AppCompatActivity {
    Button BackButton, NextButton;
    ProgressBar RoomTemp_LivingRoomProgress;
    TextView RoomTemp_LivingRoomtext;
    private AdView RoomTemp_mAdView;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_living_room );
        // Needs a theme with an action bar, since getSupportActionBar returns null otherwise. The
        // Up arrow it turns on arrives as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        RoomTemp_LivingRoomProgress = findViewById( R.id.livingroom_progressbar );
        RoomTemp_LivingRoomtext = findViewById( R.id.livingroom_text );

        RoomTemp_mAdView = findViewById( R.id.Pellebex_ad_View );
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously, and the temperature logic below does not wait for it.
        RoomTemp_mAdView.loadAd( adRequest );

        NextButton = findViewById( R.id.next_button );
        // The label is set at runtime, replacing whatever text the layout gives this button.
        NextButton.setText( "Go to Home" );
        NextButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Opens RoomTempMenuActivity with no intent flags. This activity does not call
                // finish() here.
                Intent NextActivityIntent = new Intent( getApplicationContext(), RoomTempMenuActivity.class );
                startActivity( NextActivityIntent );
            }
        } );

        // Getting Current Time of the day
        Calendar now = Calendar.getInstance();
        // The hour of day, 0 to 23, is read once. It decides which single range below posts its
        // task.
        int Current_time = now.get( Calendar.HOUR_OF_DAY );

        //Setting Progressbar Colour
        RoomTemp_LivingRoomProgress.getIndeterminateDrawable().setColorFilter( Color.WHITE, PorterDuff.Mode.MULTIPLY );

        //For the current time slot it shows the progressbar, then hides it and shows the temperature text
        if (Current_time >= 6 && Current_time < 10) {
            // The six ranges do not overlap and together cover every hour from 0 to 23. Worked
            // case: at hour 12 the 10–14 branch matches, so after 1200 ms the spinner disappears
            // and the text reads "22°C".
            RoomTemp_LivingRoomProgress.setVisibility( View.VISIBLE );
            // The Handler is tied to the main thread's looper because onCreate runs there, so
            // run() may update the views.
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility( View.GONE );
                    RoomTemp_LivingRoomtext.setText( "21" + (char) 0x00B0 + "C" );
                }
            }, 1200 ); //time interval
        } else if (Current_time >= 10 && Current_time < 14) {
            RoomTemp_LivingRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility( View.GONE );
                    RoomTemp_LivingRoomtext.setText( "22" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        } else if (Current_time >= 14 && Current_time < 18) {
            RoomTemp_LivingRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility( View.GONE );
                    RoomTemp_LivingRoomtext.setText( "20.5" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        } else if (Current_time >= 18 && Current_time < 20) {
            RoomTemp_LivingRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility( View.GONE );
                    RoomTemp_LivingRoomtext.setText( "21" + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }


        // A standalone if. Hours 20 to 23 match no earlier range, so at hour 21 only this block
        // fires and the text becomes "21 °C".
        if (Current_time >= 20 && Current_time < 24) {
            RoomTemp_LivingRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility( View.GONE );
                    RoomTemp_LivingRoomtext.setText( "21" + " " + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }


        // Midnight up to 05:59 lands here, so at hour 4 the text becomes "20 °C".
        if (Current_time >= 0 && Current_time < 6) {
            RoomTemp_LivingRoomProgress.setVisibility( View.VISIBLE );
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    RoomTemp_LivingRoomProgress.setVisibility( View.GONE );
                    RoomTemp_LivingRoomtext.setText( "20" + " " + (char) 0x00B0 + "C" );
                }
            }, 1200 );
        }


    }


    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // The Up arrow is handled by going back and returning true. Any other item is passed to
        // the superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected( item );
        }
    }

    /**
     * Uses the default behaviour, which finishes this activity and returns to the screen below it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
