/*
 * Tests the exit prompt through a subclass that notes which finishing call each button made.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities;

import static org.junit.Assert.assertEquals;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnExitActivityTest {

    /** Robolectric marks both ways of finishing alike, so this records which one the screen took. */
    public static class RecordingExit extends OnExitActivity {
        /**
         * Null until a button is pressed; after that it holds the name of the last finishing call.
         */
        String ended;

        @Override
        public void finishAffinity() {
            ended = "finishAffinity";
            // super still runs, so the activity really finishes after its name is noted.
            super.finishAffinity();
        }

        @Override
        public void finish() {
            ended = "finish";
            super.finish();
        }
    }

    @Test
    public void yesEndsTheAppAndNoReturnsHome() {
        RecordingExit exit = Robolectric.buildActivity(RecordingExit.class).setup().get();
        exit.findViewById(R.id.yes_button).performClick();
        assertEquals("finishAffinity", exit.ended);

        // A second instance is needed because Yes has already finished the first one.
        RecordingExit stay = Robolectric.buildActivity(RecordingExit.class).setup().get();
        stay.findViewById(R.id.no_button).performClick();
        assertEquals("finish", stay.ended);
    }
}
