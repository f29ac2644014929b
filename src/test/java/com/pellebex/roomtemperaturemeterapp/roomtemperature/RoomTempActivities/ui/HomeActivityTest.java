/*
 * Clicks each home entry and pins its delay to the millisecond: one millisecond short must start
 * nothing, and the next millisecond must start the target. Settings opens at once, more apps sends
 * a view intent, and Back shows the exit prompt after a delay.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertNothingStarted;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertStarted;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.OnExitActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.RoomTempMenuActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.SettingsActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.WeatherTempMeterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachEntryLeadsToItsScreenAfterItsDelay() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.roomtemp).performClick();
        // Idling 2499 ms and then 1 ms brackets a 2500 ms delay on the room temperature entry.
        idle(2499);
        assertNothingStarted();
        idle(1);
        assertStarted(RoomTempMenuActivity.class);

        home.findViewById(R.id.weather).performClick();
        // The weather entry waits 2000 ms, checked the same way.
        idle(1999);
        assertNothingStarted();
        idle(1);
        assertStarted(WeatherTempMeterActivity.class);

        home.findViewById(R.id.settings).performClick();
        // There is no idle here: the settings start must already be recorded right after the
        // click.
        assertStarted(SettingsActivity.class);

        home.findViewById(R.id.moreapps).performClick();
        // Read directly because this intent carries an action and a URL rather than a component
        // class, so assertStarted does not fit.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en",
                store.getDataString());

        // Back on home leads to the exit prompt after 2000 ms, again pinned by one millisecond.
        home.onBackPressed();
        idle(1999);
        assertNothingStarted();
        idle(1);
        assertStarted(OnExitActivity.class);
    }
}
