/*
 * Covers the splash screen's two paths. With location already granted, it shows a loading dialog
 * and moves to home after 5000 ms. Without it, the move waits until a permission answer that
 * carries results arrives, whether granted or denied.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertNothingStarted;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertStarted;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withLocationHeldHomeStartsAfterFiveSecondsAndSplashClosesWithItsDialog() {
        // Both permissions are granted before the activity exists, so onCreate already sees them
        // as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The dialog is shown during setup, and the latest dialog Robolectric saw is the one
        // taken.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Idling 4999 ms and then 1 ms pins the delay to exactly 5000 ms.
        idle(4999);
        assertNothingStarted();
        idle(1);
        assertStarted(HomeActivity.class);
        // Splash finishes itself when it starts home.
        assertTrue(controller.get().isFinishing());

        // The destroy path is driven here, and it must leave the dialog dismissed.
        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void asksForLocationAndGoesHomeOnceAnsweredEvenIfDenied() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // The same request code has to come back in onRequestPermissionsResult, as the two calls
        // below pass it.
        assertEquals(2001, asked.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        // Robolectric records each request as a started permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // An empty result is a request cancelled because another one was still open.
        splash.onRequestPermissionsResult(2001, new String[0], new int[0]);
        // A full 5000 ms passes after the empty result and still nothing starts, so that result
        // must not start the timer.
        idle(5000);
        assertNothingStarted();

        // Both permissions denied still counts as an answer, and home follows once the 5000 ms has
        // passed.
        splash.onRequestPermissionsResult(2001, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle(5000);
        assertStarted(HomeActivity.class);
    }
}
