/*
 * Inflates the exit prompt and wires its two buttons; Yes and No differ only in how far they
 * unwind the back stack.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

/**
 * Asks whether to leave: Yes ends all of the app's activities, No goes back to the home menu.
 */
public class OnExitActivity extends AppCompatActivity {
    Button RoomTemp_yes_button, RoomTemp_no_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_exit);
        RoomTemp_yes_button = findViewById(R.id.yes_button);
        RoomTemp_no_button = findViewById(R.id.no_button);
        RoomTemp_yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity beneath it in the task
                // that shares its affinity, so no earlier screen is resumed.
                finishAffinity();
            }
        });
        RoomTemp_no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes only this prompt, so the activity that started it comes back to
                // the front.
                finish();
            }
        });
    }
}
