/*
 * Tests the second-client web activity under Robolectric with RecordingWebView in place of its web
 * view, covering startup settings, the menu buttons, link routing, permission and file-chooser
 * callbacks, back navigation and the chained dialog flows. Most tests open one instance, click a
 * view, then check the recorded loads, the "dual_wa" SharedPreferences, PreferenceStore or the
 * next started intent. Night mode and keyboard blocking are checked across two instances to show
 * that the stored value is read again on the next start. Dialogs are found by fragment tag after
 * idling the main looper, and flows with two dialogs idle after each click. FakePermissionRequest
 * records grant or deny so the chrome client's choice can be read.
 */
package com.tools.auto.recover.deleted.messages.features.dual.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.RecordingWebView;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import app.dual.listeners.IncognitoModeTask;
import app.dual.listeners.MenuItemListener;
import app.incognito.ReloadConfirmDialog;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class DualWaActivityTest {

    /**
     * setup() runs the whole lifecycle through resume, so the resume path that restores keyboard
     * blocking has already run when a test looks at it.
     */
    private static DualWaActivity open() {
        return Robolectric.buildActivity(DualWaActivity.class).setup().get();
    }

    private static RecordingWebView web(DualWaActivity activity) {
        return Shadow.extract(activity.webView);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the URL is read by the routing checks; the rest describes a main-frame GET made with a
     * user gesture.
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

    @Test
    public void opensTheWebClientWithTheDesktopUserAgent() {
        DualWaActivity activity = open();
        // On start the client URL is loaded with the desktop user agent already set, and a
        // JavaScript interface named "Downloader" is added to the web view.
        assertEquals(DualWaActivity.waWebUrl, web(activity).getLastLoadedUrl());
        assertTrue(DualWaActivity.waWebUrl.startsWith("https://web.whatsapp.com/"));
        assertEquals(DualWaActivity.DESKTOP_USER_AGENT, activity.webView.getSettings().getUserAgentString());
        assertNotNull(web(activity).getJavascriptInterface("Downloader"));
    }

    @Test
    public void nightModeIsStoredAndAppliedToThePage() {
        DualWaActivity activity = open();
        activity.findViewById(R.id.btn_menu_night_mode).performClick();
        assertTrue(activity.getSharedPreferences("dual_wa", Context.MODE_PRIVATE).getBoolean("darkMode", false));
        assertTrue("the button shows night mode on", activity.findViewById(R.id.btn_menu_night_mode).isSelected());
        // Besides storing the flag and selecting the button, the toggle takes effect at once by
        // loading a script that adds the 'dark' class to the page.
        assertTrue(web(activity).getLastLoadedUrl().contains("classList.add('dark')"));

        // The next start reads it back, and a second click turns it off again.
        DualWaActivity again = open();
        // The new instance reads darkMode back as true, so its click turns night mode off: it
        // loads the script that removes the class and deselects the button.
        assertTrue(again.nightMode);
        again.findViewById(R.id.btn_menu_night_mode).performClick();
        assertTrue(web(again).getLastLoadedUrl().contains("classList.remove('dark')"));
        assertFalse(again.findViewById(R.id.btn_menu_night_mode).isSelected());
        // Reading with a default of true means this check passes only if false was actually
        // written.
        assertFalse(again.getSharedPreferences("dual_wa", Context.MODE_PRIVATE).getBoolean("darkMode", true));
    }

    @Test
    public void keyboardBlockIsStoredAndRestoredOnResume() {
        DualWaActivity activity = open();
        // Blocking is off by default, so the root must not start with FOCUS_BLOCK_DESCENDANTS.
        assertTrue(activity.root.getDescendantFocusability() != ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        activity.findViewById(R.id.btn_menu_keyboard).performClick();
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, activity.root.getDescendantFocusability());
        // The stored key is "keyboardEnabled", the inverse of the block: blocking writes false,
        // and the default of true makes the check fail if nothing was written.
        assertFalse(activity.getSharedPreferences("dual_wa", Context.MODE_PRIVATE).getBoolean("keyboardEnabled", true));

        DualWaActivity again = open();
        // The new instance applies the stored false on start, and its click unblocks the root with
        // FOCUS_AFTER_DESCENDANTS.
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, again.root.getDescendantFocusability());
        again.findViewById(R.id.btn_menu_keyboard).performClick();
        assertEquals(ViewGroup.FOCUS_AFTER_DESCENDANTS, again.root.getDescendantFocusability());
    }

    @Test
    public void linksToOtherHostsOpenOutsideAndTheClientsOwnStayInside() {
        DualWaActivity activity = open();
        WebViewClient client = web(activity).getWebViewClient();
        // A foreign host returns true and starts ACTION_VIEW with the same Uri, so the link opens
        // outside the web view.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("https://example.com/page")));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/page"), intent.getData());
        // So does a link without a host, such as a mail address.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("mailto:help@example.com")));
        assertEquals(Uri.parse("mailto:help@example.com"), shadowOf(activity).getNextStartedActivity().getData());

        // A link on the client's own host returns false and starts nothing, so the WebView loads
        // it in place.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request("https://web.whatsapp.com/send")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Leaving for the product's home page loads the web client again instead.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("https://www.whatsapp.com/")));
        // The override still returns true, but no intent is needed: the client URL is loaded again
        // in the web view.
        assertEquals(DualWaActivity.waWebUrl, web(activity).getLastLoadedUrl());
    }

    @Test
    public void logoutConfirmationClearsWebStorageAndReloads() {
        // Reset goes through two confirmations: first the ReloadConfirmDialog fragment, then a
        // platform AlertDialog whose positive button logs out.
        DualWaActivity activity = open();
        activity.findViewById(R.id.btn_menu_reset).performClick();
        idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        assertTrue(confirm instanceof ReloadConfirmDialog);
        ((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The second dialog is an android.app.AlertDialog rather than an AppCompat one, which is
        // why ShadowAlertDialog can return it as the latest shown.
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        // Emptying the loads here lets the index-0 check prove that the storage clear is loaded
        // before the reload.
        web(activity).loads.clear();
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // This activity clears localStorage by loading a javascript: URL rather than through
        // evaluateJavascript, so it shows among the loads; the client URL follows and the dialog
        // is dismissed.
        assertEquals("javascript:localStorage.clear()", web(activity).loads.get(0));
        assertEquals(DualWaActivity.waWebUrl, web(activity).getLastLoadedUrl());
        assertFalse(logout.isShowing());
    }

    @Test
    public void switchModeDialogStoresTheModeAndRestartsTheClient() {
        DualWaActivity activity = open();
        // MenuItemListener is invoked directly with the menu id, with no menu shown.
        new MenuItemListener(activity).invoke(R.id.menu_switch_mode);
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("s_m_dialog");
        assertNotNull(dialog);
        web(activity).loads.clear();
        // Choosing advance_layout must store mode 1 under "key_mode_current", load the client URL
        // exactly once and remove the "s_m_dialog" fragment.
        dialog.requireView().findViewById(R.id.advance_layout).performClick();
        idle();
        assertEquals(1, PreferenceStore.getInstance().getInt("key_mode_current", 0));
        assertEquals(Collections.singletonList(DualWaActivity.waWebUrl), web(activity).loads);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("s_m_dialog"));
    }

    @Test
    public void incognitoDialogClosesWithItsToastWhenNoAdFills() {
        DualWaActivity activity = open();
        activity.findViewById(R.id.btn_menu_incognito).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("incognito_dialog");
        assertNotNull(dialog);
        // Under Robolectric no rewarded ad fills, so btn_ads takes the failure path: it shows the
        // reward_load_ad_failed toast, removes the dialog and leaves incognito off.
        dialog.requireView().findViewById(R.id.btn_ads).performClick();
        idle();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.reward_load_ad_failed)));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("incognito_dialog"));
        assertFalse(activity.isIncognitoActivate);
    }

    @Test
    public void helpShowsTheGuideAndTheButtonsStayAfterGotIt() {
        DualWaActivity activity = open();
        activity.findViewById(R.id.btn_menu_help).performClick();
        idle();
        // Help shows an AppCompat AlertDialog while the action bar is still visible; alertTitle is
        // AppCompat's id for that dialog's title view.
        androidx.appcompat.app.AlertDialog help = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        TextView title = help.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Dual Whatsapp Mode", title.getText().toString());
        assertTrue(activity.getSupportActionBar().isShowing());

        help.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Its positive button hides the action bar, yet the menu buttons must still be shown and
        // still work, as the night-mode click proves.
        assertFalse(activity.getSupportActionBar().isShowing());
        View night = activity.findViewById(R.id.btn_menu_night_mode);
        assertTrue(night.isShown());
        night.performClick();
        assertTrue(activity.nightMode);
    }

    @Test
    public void turningIncognitoOffKeepsIncomingMessagesReadable() {
        DualWaActivity activity = open();
        // IncognitoModeTask is run directly to turn incognito on and select the button, so the
        // click below is the turning-off path.
        new IncognitoModeTask(activity).invoke();
        assertTrue(activity.findViewById(R.id.btn_menu_incognito).isSelected());
        web(activity).loads.clear();
        activity.findViewById(R.id.btn_menu_incognito).performClick();
        assertFalse(activity.isIncognitoActivate);
        assertFalse(activity.findViewById(R.id.btn_menu_incognito).isSelected());
        // Every load made while turning incognito off is scanned; any "font-size: 0" rule would
        // fail the test, since it counts such a rule as leaving incoming messages unreadable.
        for (String load : web(activity).loads) {
            assertFalse(load, load.contains("font-size: 0"));
        }
    }

    @Test
    public void backGoesThroughTheWebHistoryThenTwicePressedToTheDashboard() {
        DualWaActivity activity = open();
        // With web history available, the back button calls goBack once on the web view.
        web(activity).setCanGoBack(true);
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(1, web(activity).getGoBackInvocations());

        web(activity).setCanGoBack(false);
        // Without history, the first press only arms a second one, so nothing starts even after
        // idling; the second press starts DashboardActivity.
        activity.findViewById(R.id.btn_back).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraAndMicrophoneAreOfferedToTheWebClientsHostOnly() {
        DualWaActivity activity = open();
        // A request from a foreign origin is denied before any app permission is granted.
        FakePermissionRequest other = new FakePermissionRequest("https://example.com/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        web(activity).getWebChromeClient().onPermissionRequest(other);
        assertTrue(other.denied);

        // With CAMERA and RECORD_AUDIO granted to the app, a video request from the client's own
        // origin is granted.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        FakePermissionRequest own = new FakePermissionRequest("https://web.whatsapp.com/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        web(activity).getWebChromeClient().onPermissionRequest(own);
        assertTrue(own.granted);
    }

    @Test
    public void fileChooserResultIsHandedToThePage() {
        DualWaActivity activity = open();
        // A one-element array holds the callback's result because the lambda can only write into
        // an effectively final holder.
        Uri[][] received = new Uri[1][];
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        web(activity).getWebChromeClient().onShowFileChooser(activity.webView, value -> received[0] = value,
                new android.webkit.WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[0]; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return pick; }
                });
        // The activity starts the chooser intent for a result; receiveResult feeds RESULT_OK with
        // a data Uri back, and the activity hands that Uri to the stored callback.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        Uri file = Uri.parse("content://files/1");
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, received[0][0]);
    }

    /**
     * Records whether grant or deny was called so a test can read the chrome client's decision;
     * the origin and the single resource are fixed when it is built.
     */
    static final class FakePermissionRequest extends PermissionRequest {
        final String origin;
        final String resource;
        boolean granted;
        boolean denied;

        FakePermissionRequest(String origin, String resource) {
            this.origin = origin;
            this.resource = resource;
        }

        @Override public Uri getOrigin() { return Uri.parse(origin); }
        @Override public String[] getResources() { return new String[]{resource}; }
        @Override public void grant(String[] resources) { granted = true; }
        @Override public void deny() { denied = true; }
    }
}
