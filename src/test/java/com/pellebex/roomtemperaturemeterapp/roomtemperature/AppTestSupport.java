/*
 * Static helpers shared by the Robolectric tests. Started activities are read from the application
 * shadow's queue, time moves only when a test idles the main looper, and the local hour is set
 * through the default time zone.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Test helpers: which activity the app started, the main looper's clock and the local hour. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Takes the activity the app started last, failing unless it is {@code expected}. */
    public static Intent assertStarted(Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts, and an empty queue gives null.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), started);
        // Compares fully qualified class names, taking the started one from the intent's
        // component.
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    public static void assertNothingStarted() {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Sets the default time zone so that the local hour is {@code hour}; the caller restores it. */
    public static void setLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Example: if 14 is wanted while UTC reads 22, floorMod(-8, 24) = 16, so GMT+16 puts the
        // local clock at 38 mod 24 = 14.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + Math.floorMod(hour - utcHour, 24)));
    }
}
