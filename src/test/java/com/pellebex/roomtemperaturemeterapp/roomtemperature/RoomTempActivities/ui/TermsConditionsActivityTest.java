package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTemppref.RoomTempPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TermsConditionsActivityTest {

    @Test
    public void startNeedsTheBoxCheckedAndIsRememberedForLaterLaunches() {
        TermsConditionsActivity terms = Robolectric.setupActivity(TermsConditionsActivity.class);
        CheckBox box = terms.findViewById(R.id.checkBox);

        terms.findViewById(R.id.start_button).performClick();
        assertNotNull(box.getError());
        assertNull(shadowOf(terms).getNextStartedActivity());
        assertFalse(new RoomTempPref(terms).readSplashStatus());

        box.setChecked(true);
        terms.findViewById(R.id.start_button).performClick();
        assertStarted(SplashActivity.class, shadowOf(terms).getNextStartedActivity());
        assertTrue(new RoomTempPref(terms).readSplashStatus());

        TermsConditionsActivity later = Robolectric.setupActivity(TermsConditionsActivity.class);
        assertStarted(SplashActivity.class, shadowOf(later).getNextStartedActivity());
    }

    static void assertStarted(Class<?> expected, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }
}
