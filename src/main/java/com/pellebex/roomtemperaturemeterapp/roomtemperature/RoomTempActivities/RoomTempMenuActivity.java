/*
 * Builds the room menu by binding five layout buttons to explicit Intents for room activity
 * classes. One helper does the binding and is called once per button from onCreate, after the
 * layout is set.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.BalkanyActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining.DiningRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen.KitchenDiningRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen.KitchenLivingRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.living.LivingRoomActivity;

/**
 * Room menu: one button for the first screen of each room sequence.
 */
public class RoomTempMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_temp_menu);
        // setContentView must come first, because openOnClick looks each id up in that layout, and
        // an id missing from it gives null and a crash on setOnClickListener.
        openOnClick(R.id.balcony_button, BalkanyActivity.class);
        openOnClick(R.id.dining_button, DiningRoomActivity.class);
        openOnClick(R.id.kitchen_living_button, KitchenLivingRoomActivity.class);
        openOnClick(R.id.kitchen_dining_button, KitchenDiningRoomActivity.class);
        openOnClick(R.id.living_button, LivingRoomActivity.class);
    }

    /**
     * The class is final so the anonymous listener can capture it, and each click sends a fresh
     * Intent for that same class.
     */
    private void openOnClick(int buttonId, final Class<?> roomActivity) {
        Button RoomTemp_button = findViewById(buttonId);
        RoomTemp_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an explicit class as the target, the system needs no intent-filter match to
                // find the room screen.
                startActivity(new Intent(getApplicationContext(), roomActivity));
            }
        });
    }
}
