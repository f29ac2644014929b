package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.living;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.room_categories.dining.DiningBedRoomActivity;

/**
 * Last screen of the living sequence: the same bedroom screen that ends the dining sequence.
 */
public class LivingBedRoomActivity extends DiningBedRoomActivity {
}
