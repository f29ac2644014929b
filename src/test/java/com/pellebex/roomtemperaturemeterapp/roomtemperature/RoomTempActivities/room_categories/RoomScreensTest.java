/*
 * Drives the room screens and the weather screen under Robolectric. walk follows each room
 * sequence by clicking Next and rebuilding the started activity from its intent. The temperature
 * tests fix the local hour through the default time zone before building a screen, then idle past
 * the spinner delay. An After method restores the saved zone.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories;

import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertStarted;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.idle;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.setLocalHour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.RoomTempMenuActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.WeatherTempMeterActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.bedroom.BedDiningRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.bedroom.BedKitchenRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.bedroom.BedLivingRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.bedroom.BedRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining.DiningBedRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining.DiningKitchenRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining.DiningLivingRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining.DiningRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen.KitchenBedRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen.KitchenDiningRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen.KitchenLivingRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.living.LivingBedRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.living.LivingRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.TimeZone;

/** The room screens and the weather screen, which shows its temperature the same way. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreensTest {
    /**
     * Saved when JUnit builds the test instance, before any test body changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        // Without this, the shifted zone set by setLocalHour would carry over into later tests in
        // the same JVM.
        TimeZone.setDefault(zone);
    }

    @Test
    public void nextWalksEachSequenceBackToTheRoomMenu() {
        // Each walk lists, in order, the screens Next must reach, and every sequence ends on the
        // room menu. The balcony path is the longest, at five steps.
        walk(BalkanyActivity.class, BedRoomActivity.class, BedDiningRoomActivity.class,
                BedKitchenRoomActivity.class, BedLivingRoomActivity.class, RoomTempMenuActivity.class);
        walk(DiningRoomActivity.class, DiningKitchenRoomActivity.class, DiningLivingRoomActivity.class,
                DiningBedRoomActivity.class, RoomTempMenuActivity.class);
        walk(KitchenLivingRoomActivity.class, KitchenBedRoomActivity.class, RoomTempMenuActivity.class);
        walk(KitchenDiningRoomActivity.class, RoomTempMenuActivity.class);
        walk(LivingRoomActivity.class, LivingBedRoomActivity.class, RoomTempMenuActivity.class);
    }

    @Test
    public void roomTemperatureReplacesTheSpinnerAfterTheDelay() {
        // Hour 14 starts the band in which the living room shows 20.5°C, as the table in
        // eachHourBandStartsAndEndsOnTheHour also expects.
        setLocalHour(14);
        Activity living = Robolectric.buildActivity(LivingRoomActivity.class).setup().get();
        View spinner = living.findViewById(R.id.livingroom_progressbar);
        TextView text = living.findViewById(R.id.livingroom_text);

        // Just after setup, the spinner is showing and the text is empty, because the text is set
        // only when the delayed task runs.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals("", text.getText().toString());
        // Advancing by the full 1200 ms runs the posted task that swaps the spinner for the text.
        idle(1200);
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals("20.5°C", text.getText().toString());
    }

    @Test
    public void weatherShowsTheOutdoorTemperatureOfTheHourAfterTheSpinner() {
        // Hour 7 lies in the 6 to 9 band, which WeatherTempMeterActivity maps to 12°C.
        setLocalHour(7);
        Activity weather = Robolectric.buildActivity(WeatherTempMeterActivity.class).setup().get();
        idle(1200);
        assertEquals(View.GONE, weather.findViewById(R.id.weather_progressbar).getVisibility());
        assertEquals("12°C", ((TextView) weather.findViewById(R.id.weather_text)).getText().toString());
    }

    @Test
    public void eachHourBandStartsAndEndsOnTheHour() {
        // Hours come in pairs on each side of a band edge, such as 9 and 10 or 19 and 20, plus 23
        // and 0 across midnight, so a boundary off by one hour shows up.
        int[] hours = {5, 6, 9, 10, 13, 14, 17, 18, 19, 20, 23, 0};
        // Expected strings must match exactly: some living room values have a space before the
        // degree sign and some do not, so the text is compared as shown, not parsed.
        String[] living = {"20 °C", "21°C", "21°C", "22°C", "22°C", "20.5°C", "20.5°C", "21°C", "21°C", "21 °C", "21 °C", "20 °C"};
        // This row follows WeatherTempMeterActivity's branch chain; hours 5 and 0 fall through to
        // its final else and show 9°C.
        String[] weather = {"9°C", "12°C", "12°C", "15°C", "15°C", "17°C", "17°C", "14°C", "14°C", "11°C", "11°C", "9°C"};
        for (int i = 0; i < hours.length; i++) {
            setLocalHour(hours[i]);
            // A fresh screen is built for each hour, because the weather screen reads the hour
            // only in onCreate.
            assertEquals("living room at " + hours[i], living[i], shownAfterDelay(LivingRoomActivity.class, R.id.livingroom_text));
            assertEquals("weather at " + hours[i], weather[i], shownAfterDelay(WeatherTempMeterActivity.class, R.id.weather_text));
        }
    }

    @Test
    public void upLeavesEachScreenAsBackDoes() {
        Class<?>[] screens = {BalkanyActivity.class, BedRoomActivity.class, BedDiningRoomActivity.class,
                BedKitchenRoomActivity.class, BedLivingRoomActivity.class, DiningRoomActivity.class,
                DiningKitchenRoomActivity.class, DiningLivingRoomActivity.class, DiningBedRoomActivity.class,
                KitchenLivingRoomActivity.class, KitchenBedRoomActivity.class, KitchenDiningRoomActivity.class,
                LivingRoomActivity.class, LivingBedRoomActivity.class, WeatherTempMeterActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // A RoboMenuItem carrying android.R.id.home acts as the Up arrow. A true result means
            // the screen handled it, and the screen must then be finishing.
            assertTrue(screen.getSimpleName(), activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    /**
     * Builds the first screen, then for each expected class clicks Next, lets delayed work run,
     * checks the start, and builds that screen from the recorded intent to carry on.
     */
    private static void walk(Class<? extends Activity> first, Class<?>... then) {
        Activity screen = Robolectric.buildActivity(first).setup().get();
        for (Class<?> next : then) {
            screen.findViewById(R.id.next_button).performClick();
            // The kitchen's living room shows a loading dialog for 2 s first.
            idle(2000);
            Intent started = assertStarted(next);
            // The menu is always last, so it is only checked and never built, and the loop ends
            // there.
            if (next != RoomTempMenuActivity.class) {
                screen = Robolectric.buildActivity(next.asSubclass(Activity.class), started).setup().get();
            }
        }
    }

    /**
     * Builds a new activity under the current default zone and returns its text once the 1200 ms
     * delay has run.
     */
    private static String shownAfterDelay(Class<? extends Activity> screen, int textId) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        idle(1200);
        return ((TextView) activity.findViewById(textId)).getText().toString();
    }
}
