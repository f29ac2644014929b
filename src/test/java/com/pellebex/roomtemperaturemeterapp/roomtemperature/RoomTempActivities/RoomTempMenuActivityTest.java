/*
 * Clicks each menu button in turn and checks that the matching room activity was the next one
 * requested.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities;

import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertStarted;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.BalkanyActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining.DiningRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen.KitchenDiningRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.kitchen.KitchenLivingRoomActivity;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.living.LivingRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomTempMenuActivityTest {

    @Test
    public void eachButtonOpensTheFirstScreenOfItsRooms() {
        // setup takes the menu through create, start and resume, so the listeners are in place
        // before the clicks.
        RoomTempMenuActivity menu = Robolectric.buildActivity(RoomTempMenuActivity.class).setup().get();

        // Starts are only recorded, not launched, so the menu stays in front and can be clicked
        // again.
        menu.findViewById(R.id.balcony_button).performClick();
        // assertStarted consumes the intent, so each later check sees only the start caused by the
        // click just before it.
        assertStarted(BalkanyActivity.class);
        menu.findViewById(R.id.dining_button).performClick();
        assertStarted(DiningRoomActivity.class);
        menu.findViewById(R.id.kitchen_living_button).performClick();
        assertStarted(KitchenLivingRoomActivity.class);
        menu.findViewById(R.id.kitchen_dining_button).performClick();
        assertStarted(KitchenDiningRoomActivity.class);
        menu.findViewById(R.id.living_button).performClick();
        assertStarted(LivingRoomActivity.class);
    }
}
