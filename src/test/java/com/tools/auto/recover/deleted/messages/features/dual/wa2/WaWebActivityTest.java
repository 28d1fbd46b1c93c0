/*
 * Tests the alternate web client activity with RecordingWebView in place of its web view, reaching
 * every view through the activity's binding. The keyboard block is stored in PreferenceStore under
 * "key_block_keyboard" and applied again by a fresh instance opened in the same test. The shortcut
 * buttons must start the text tool activities. The reset flow shows a "ResetConfirmationDialog"
 * fragment that has to be committed by idling the main looper before its button can be clicked,
 * then clears web data and loads HOME_URL again.
 */
package com.tools.auto.recover.deleted.messages.features.dual.wa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.RecordingWebView;
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class WaWebActivityTest {

    private static WaWebActivity open() {
        return Robolectric.buildActivity(WaWebActivity.class).setup().get();
    }

    private static RecordingWebView web(WaWebActivity activity) {
        return Shadow.extract(activity.webView);
    }

    @Test
    public void opensTheWebClientAndAppliesTheStoredKeyboardBlock() {
        WaWebActivity activity = open();
        assertEquals(WaWebActivity.HOME_URL, web(activity).getLastLoadedUrl());
        // Clicking the block button stores true and sets FOCUS_BLOCK_DESCENDANTS on the web
        // container in one step.
        activity.binding.blockKeyboardButton.performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean("key_block_keyboard", false));
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, activity.binding.webContainer.getDescendantFocusability());

        // The new instance reads the flag from PreferenceStore.getInstance(), which the first
        // instance wrote, and blocks the container on start.
        WaWebActivity again = open();
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, again.binding.webContainer.getDescendantFocusability());
    }

    @Test
    public void shortcutsOpenTheTextTools() {
        WaWebActivity activity = open();
        activity.binding.blankButton.performClick();
        assertEquals(BlankTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.nameGenButton.performClick();
        assertEquals(NameGenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetConfirmationClearsWebDataAndStartsAgainFromTheLoginPage() {
        WaWebActivity activity = open();
        activity.binding.resetButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ResetConfirmationDialog");
        // Emptying the loads first ensures the last-loaded check below reflects the reset and not
        // the HOME_URL loaded at startup.
        web(activity).loads.clear();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button clears the web history, clears localStorage through
        // evaluateJavascript and loads HOME_URL again.
        assertTrue(web(activity).wasClearHistoryCalled());
        assertEquals("localStorage.clear()", web(activity).getLastEvaluatedJavascript());
        assertEquals(WaWebActivity.HOME_URL, web(activity).getLastLoadedUrl());
    }
}
