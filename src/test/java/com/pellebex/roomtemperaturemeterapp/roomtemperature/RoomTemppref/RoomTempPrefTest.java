/*
 * Checks that the splash flag reads false in a fresh test and that a value written through one
 * instance is read by another.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTemppref;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomTempPrefTest {

    @Test
    public void splashStatusIsFalseUntilWrittenAndOutlivesTheInstance() {
        RoomTempPref pref = new RoomTempPref(RuntimeEnvironment.getApplication());
        assertFalse(pref.readSplashStatus());

        pref.writeSplashStatus(true);
        // A second instance sees true, so the flag is kept in storage rather than in the object.
        assertTrue(new RoomTempPref(RuntimeEnvironment.getApplication()).readSplashStatus());
    }
}
