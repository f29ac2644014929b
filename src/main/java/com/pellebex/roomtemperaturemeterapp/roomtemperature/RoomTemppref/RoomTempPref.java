/*
 * Keeps one boolean splash-screen flag in a private SharedPreferences file named by a string
 * resource; writeSplashStatus stores it and readSplashStatus returns it.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTemppref;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;

public class RoomTempPref {
    private SharedPreferences RoomTemp_sharedPreferences;
    private Context RoomTemp_context;

    public RoomTempPref(Context context) {
        RoomTemp_context=context;
        // The file name and the key come from string resources, so changing either resource makes
        // flags saved earlier unreadable.
        RoomTemp_sharedPreferences=RoomTemp_context.getSharedPreferences(RoomTemp_context.getString(R.string.pref_file),Context.MODE_PRIVATE);
    }


    public void writeSplashStatus(boolean status){
        SharedPreferences.Editor editor=RoomTemp_sharedPreferences.edit();
        editor.putBoolean(RoomTemp_context.getString(R.string.splash_status_enable),status);
        // apply() saves to disk in the background, but the in-memory value changes at once, so a
        // following readSplashStatus already sees it.
        editor.apply();
    }


    public boolean readSplashStatus(){
        // Returns false until writeSplashStatus has run at least once.
        return RoomTemp_sharedPreferences.getBoolean(RoomTemp_context.getString(R.string.splash_status_enable),false);
    }
    }
