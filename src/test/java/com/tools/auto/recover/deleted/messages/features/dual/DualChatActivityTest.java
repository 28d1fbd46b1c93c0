package com.tools.auto.recover.deleted.messages.features.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class DualChatActivityTest {

    private static DualChatActivity open() {
        return Robolectric.buildActivity(DualChatActivity.class).setup().get();
    }

    private static RecordingWebView web(DualChatActivity activity) {
        return Shadow.extract(activity.webView);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheWebClientInTheDualWebView() {
        DualChatActivity activity = open();
        assertEquals(DualChatActivity.HOME_URL, web(activity).getLastLoadedUrl());
        assertEquals(DualWaActivity.DESKTOP_USER_AGENT, activity.webView.getSettings().getUserAgentString());
        assertSame(activity, activity.webView.webViewActionCallback);
    }

    @Test
    public void nightModeIsStoredAndAppliedOnceTheHelpersAreDefined() {
        DualChatActivity activity = open();
        activity.binding.nightModeButton.performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean("key_night_mode_enable", false));
        assertTrue(web(activity).getLastEvaluatedJavascript().contains("function enableDarkMode()"));
        web(activity).getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        assertEquals("enableDarkMode();", web(activity).getLastEvaluatedJavascript());

        activity.binding.nightModeButton.performClick();
        assertFalse(PreferenceStore.getInstance().getBoolean("key_night_mode_enable", true));
        web(activity).getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        assertEquals("disableDarkMode();", web(activity).getLastEvaluatedJavascript());
    }

    @Test
    public void keyboardBlockIsStoredAndApplied() {
        DualChatActivity activity = open();
        activity.binding.blockKeyboardButton.performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean("key_block_keyboard", false));
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, activity.binding.webContainer.getDescendantFocusability());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.keyboard_blocked_tips)));

        DualChatActivity again = open();
        assertTrue(again.binding.blockKeyboardButton.isSelected());
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, again.binding.webContainer.getDescendantFocusability());
        again.binding.blockKeyboardButton.performClick();
        assertEquals(ViewGroup.FOCUS_AFTER_DESCENDANTS, again.binding.webContainer.getDescendantFocusability());
    }

    @Test
    public void reloadConfirmationReloadsOrResetsTheSession() {
        DualChatActivity activity = open();
        activity.binding.reloadButton.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(1, web(activity).getReloadInvocations());
        assertFalse(web(activity).wasClearHistoryCalled());

        activity.binding.reloadButton.performClick();
        idle();
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        web(activity).loads.clear();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(web(activity).wasClearHistoryCalled());
        assertTrue(web(activity).didClearCacheIncludeDiskFiles());
        assertEquals("localStorage.clear()", web(activity).getLastEvaluatedJavascript());
        assertEquals(DualChatActivity.HOME_URL, web(activity).getLastLoadedUrl());
    }

    @Test
    public void overlayHidesThePageUntilTapped() {
        DualChatActivity activity = open();
        activity.binding.overlayButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.overlayView.getVisibility());
        activity.binding.overlayView.performClick();
        assertEquals(View.GONE, activity.binding.overlayView.getVisibility());
    }

    @Test
    public void fileChooserResultIsDeliveredToThePage() {
        DualChatActivity activity = open();
        Uri[][] received = new Uri[1][];
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        activity.webView.myWebChromeClient.onShowFileChooser(activity.webView, value -> received[0] = value,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[0]; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return pick; }
                });
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DualChatActivity.FILE_CHOOSER_REQUEST_CODE, started.requestCode);
        Uri file = Uri.parse("content://files/2");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, received[0][0]);
        assertNull(activity.webView.myWebChromeClient.filePathCallback);
    }

    @Test
    public void microphoneRequestWaitsForThePermissionResult() {
        DualChatActivity activity = open();
        FakePermissionRequest request = new FakePermissionRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        activity.webView.myWebChromeClient.onPermissionRequest(request);
        assertSame(request, activity.pendingAudioRequest);
        assertEquals(DualChatActivity.AUDIO_PERMISSION_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.onRequestPermissionsResult(DualChatActivity.AUDIO_PERMISSION_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(request.granted);
        assertNull(activity.pendingAudioRequest);

        FakePermissionRequest camera = new FakePermissionRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        activity.webView.myWebChromeClient.onPermissionRequest(camera);
        activity.onRequestPermissionsResult(DualChatActivity.CAMERA_PERMISSION_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(camera.denied);
    }

    @Test
    public void cameraAndMicrophoneAlreadyHeldAreGrantedInOneAnswer() {
        DualChatActivity activity = open();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FakePermissionRequest request = new FakePermissionRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        activity.webView.myWebChromeClient.onPermissionRequest(request);
        assertEquals(java.util.Set.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE),
                java.util.Set.of(request.grantedResources));
    }

    /** Like the real request, it takes one answer only. */
    static final class FakePermissionRequest extends PermissionRequest {
        final String[] resources;
        boolean granted;
        String[] grantedResources;
        boolean denied;

        FakePermissionRequest(String... resources) {
            this.resources = resources;
        }

        @Override public Uri getOrigin() { return Uri.parse("https://web.whatsapp.com/"); }
        @Override public String[] getResources() { return resources; }
        @Override public void grant(String[] resources) { answer(); granted = true; grantedResources = resources; }
        @Override public void deny() { answer(); denied = true; }

        private void answer() {
            if (granted || denied) throw new IllegalStateException("Either grant() or deny() has been already called.");
        }
    }
}
