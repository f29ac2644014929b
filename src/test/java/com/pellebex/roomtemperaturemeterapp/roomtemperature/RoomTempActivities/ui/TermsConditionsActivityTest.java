/*
 * Checks the terms screen. Start refuses until the box is checked, then opens splash and saves a
 * flag that sends a later instance straight to splash. The policy link opens a WebView dialog that
 * its close control or Back dismisses.
 */
package com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTempActivities.ui;

import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertNothingStarted;
import static com.pellebex.roomtemperaturemeterapp.roomtemperature.AppTestSupport.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.pellebex.roomtemperaturemeterapp.roomtemperature.R;
import com.pellebex.roomtemperaturemeterapp.roomtemperature.RoomTemppref.RoomTempPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TermsConditionsActivityTest {

    @Test
    public void startNeedsTheBoxCheckedAndIsRememberedForLaterLaunches() {
        TermsConditionsActivity terms = Robolectric.buildActivity(TermsConditionsActivity.class).setup().get();
        CheckBox box = terms.findViewById(R.id.checkBox);

        // With the box unchecked, the checkbox gets an error, nothing starts and the saved flag
        // stays false.
        terms.findViewById(R.id.start_button).performClick();
        assertNotNull(box.getError());
        assertNothingStarted();
        assertFalse(new RoomTempPref(terms).readSplashStatus());

        box.setChecked(true);
        // With the box checked, splash starts and the flag is written true in the same click.
        terms.findViewById(R.id.start_button).performClick();
        assertStarted(SplashActivity.class);
        assertTrue(new RoomTempPref(terms).readSplashStatus());

        // A new instance with the flag already set starts splash during setup, with no click.
        Robolectric.buildActivity(TermsConditionsActivity.class).setup().get();
        assertStarted(SplashActivity.class);
    }

    @Test
    public void policyLinkShowsThePolicyInADialogThatCloseAndBackDismiss() {
        TermsConditionsActivity terms = Robolectric.buildActivity(TermsConditionsActivity.class).setup().get();

        // The dialog is found through ShadowDialog because it is not a view in the activity's
        // layout.
        terms.findViewById(R.id.hyperlink_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = dialog.findViewById(R.id.webView);
        assertEquals("https://apps-blog.example/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());
        // The close control inside the dialog dismisses it.
        dialog.findViewById(R.id.exit_popup).performClick();
        assertFalse(dialog.isShowing());

        // A second click opens a new dialog, which is again taken as the latest one.
        terms.findViewById(R.id.hyperlink_text).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Only an ACTION_UP back key is sent, and that alone must dismiss the dialog.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(again.isShowing());
    }
}
