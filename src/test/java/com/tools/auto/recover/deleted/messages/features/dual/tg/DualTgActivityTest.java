/*
 * Runs the activity under Robolectric with the RecordingWebView shadow in place of its WebView, so
 * each test reads back what the activity asked the web view to load or evaluate instead of driving
 * a real browser. Tests click the activity's buttons or call its WebViewClient directly, then
 * check view visibility, focus blocking, the "dual_tg" SharedPreferences, dialog results and
 * outgoing intents. Persistence is checked by opening a second instance in the same test, which
 * reads the values the first one stored. Dialog flows idle the main looper after each click
 * because fragment commits and button handlers are queued rather than run at once.
 */
package com.tools.auto.recover.deleted.messages.features.dual.tg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.RecordingWebView;
import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class DualTgActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its listeners and
     * the stored preferences are already applied when a test starts.
     */
    private static DualTgActivity open() {
        return Robolectric.buildActivity(DualTgActivity.class).setup().get();
    }

    private static RecordingWebView web(DualTgActivity activity) {
        return Shadow.extract(activity.webView);
    }

    /**
     * Runs everything queued on the main looper, such as a dialog fragment's commit or a posted
     * click handler.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsAndLoadsTheWebClient() {
        DualTgActivity activity = open();
        // The web view starts hidden; one click on launch must both replace the intro panel with
        // the web view and load HOME_URL.
        assertEquals(View.GONE, activity.webView.getVisibility());
        activity.findViewById(R.id.btn_launch).performClick();
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.introPanel.getVisibility());
        assertEquals(DualTgActivity.HOME_URL, web(activity).getLastLoadedUrl());
    }

    @Test
    public void keyboardBlockIsToggledStoredAndRestored() {
        DualTgActivity activity = open();
        activity.findViewById(R.id.btn_keyboard).performClick();
        assertTrue(activity.keyboardBlocked);
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, activity.webContainer.getDescendantFocusability());
        // The click both blocks focus on the web container and writes "keyboardBlocked" to the
        // "dual_tg" preferences, with false as the default so the check fails if nothing was
        // written.
        assertTrue(activity.getSharedPreferences("dual_tg", Context.MODE_PRIVATE).getBoolean("keyboardBlocked", false));

        // The second instance shares the app's preferences, so it must start blocked from the
        // stored true, and its click flips both the flag and the focus mode back.
        DualTgActivity again = open();
        assertTrue(again.keyboardBlocked);
        again.findViewById(R.id.btn_keyboard).performClick();
        assertFalse(again.keyboardBlocked);
        assertEquals(ViewGroup.FOCUS_AFTER_DESCENDANTS, again.webContainer.getDescendantFocusability());
    }

    @Test
    public void nightModeIsStoredAndAppliedToEachPage() {
        DualTgActivity activity = open();
        activity.findViewById(R.id.btn_night_mode).performClick();
        assertTrue(activity.getSharedPreferences("dual_tg", Context.MODE_PRIVATE).getBoolean("darkMode", false));

        DualTgActivity again = open();
        assertTrue(again.findViewById(R.id.btn_night_mode).isSelected());
        // onPageFinished is called by hand because no page really loads; with darkMode stored, the
        // client must send DARK_MODE_SCRIPT through loadUrl, which is why it shows as the last
        // loaded URL.
        web(again).getWebViewClient().onPageFinished(again.webView, DualTgActivity.HOME_URL);
        assertEquals(DualWebView.DARK_MODE_SCRIPT, web(again).getLastLoadedUrl());
    }

    @Test
    public void reloadConfirmationResetsOrReloads() {
        DualTgActivity activity = open();
        activity.findViewById(R.id.btn_reload).performClick();
        // The reload click shows its DialogFragment through a transaction; idling commits it so
        // findFragmentByTag can find it.
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button clears localStorage through evaluateJavascript, then loads HOME_URL
        // and leaves the web view visible.
        assertEquals("localStorage.clear()", web(activity).getLastEvaluatedJavascript());
        assertEquals(DualTgActivity.HOME_URL, web(activity).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());

        activity.findViewById(R.id.btn_reload).performClick();
        idle();
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        // Emptying the recorded loads first lets the check below prove that the neutral button
        // loads HOME_URL exactly once and nothing else.
        web(activity).loads.clear();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(Collections.singletonList(DualTgActivity.HOME_URL), web(activity).loads);
    }

    @Test
    public void otherHostsOpenOutside() {
        DualTgActivity activity = open();
        WebViewClient client = web(activity).getWebViewClient();
        // A link on the client's own host returns false so the WebView keeps it; any other host
        // returns true and leaves through an ACTION_VIEW intent carrying the same Uri.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request("https://web.telegram.org/k/")));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("https://example.com/")));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/"), intent.getData());
    }

    /**
     * Only getUrl is read by the routing checks; the other answers describe a plain main-frame GET
     * that the user tapped.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
