package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertNothingStarted;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertStarted;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withLocationHeldHomeStartsAfterFiveSeconds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class).setup().get();

        idle(4999);
        assertNothingStarted();
        idle(1);
        assertStarted(HomeActivity.class);
    }

    @Test
    public void asksForLocationAndGoesHomeOnlyOnceGranted() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(2001, asked.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        // Robolectric records each request as a started permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        splash.onRequestPermissionsResult(2001, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle(5000);
        assertNothingStarted();

        splash.onRequestPermissionsResult(2001, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(5000);
        assertStarted(HomeActivity.class);
    }
}
