/*
 * Follows the privacy policy entry from settings into the policy screen, and checks the page it
 * loads and that its close control finishes it.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities;

import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void privacyPolicyEntryShowsThePolicyUntilClosed() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.privacy_policy).performClick();
        Intent started = assertStarted(PrivacyPolicyActivity.class);
        // The policy activity is built with the exact intent that settings sent, as the system
        // would launch it.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        // The WebView shadow only records the last URL passed to it; nothing is fetched.
        assertEquals("https://apps-blog.example/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());

        policy.findViewById(R.id.exit_popup).performClick();
        // isFinishing is checked because the test never takes the activity past finish into
        // destroy.
        assertTrue(policy.isFinishing());
    }
}
