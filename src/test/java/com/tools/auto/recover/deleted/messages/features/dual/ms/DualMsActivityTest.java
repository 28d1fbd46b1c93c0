package com.tools.auto.recover.deleted.messages.features.dual.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.RecordingWebView;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;
import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class DualMsActivityTest {

    private static DualMsActivity open() {
        return Robolectric.buildActivity(DualMsActivity.class).setup().get();
    }

    private static RecordingWebView web(DualMsActivity activity) {
        return Shadow.extract(activity.webView);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheWebClientAndTogglesTheExpandedToolbar() {
        DualMsActivity activity = open();
        assertEquals(DualMsActivity.HOME_URL, web(activity).getLastLoadedUrl());
        assertEquals(DualWaActivity.DESKTOP_USER_AGENT, activity.webView.getSettings().getUserAgentString());
        assertEquals(View.GONE, activity.findViewById(R.id.extra_panel).getVisibility());
        activity.findViewById(R.id.btn_expand).performClick();
        assertTrue(activity.expanded);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.extra_panel).getVisibility());
        activity.findViewById(R.id.btn_expand).performClick();
        assertFalse(activity.expanded);
    }

    @Test
    public void darkModeIsStoredAndAppliedToEachPage() {
        DualMsActivity activity = open();
        activity.findViewById(R.id.btn_night_mode).performClick();
        assertTrue(activity.getSharedPreferences("dual_ms", Context.MODE_PRIVATE).getBoolean("darkMode", false));

        DualMsActivity again = open();
        assertTrue(again.findViewById(R.id.btn_night_mode).isSelected());
        web(again).getWebViewClient().onPageFinished(again.webView, DualMsActivity.HOME_URL);
        assertEquals(DualWebView.DARK_MODE_SCRIPT, web(again).getLastLoadedUrl());
    }

    @Test
    public void phoneModeDropsTheDesktopUserAgentAndReloads() {
        DualMsActivity activity = open();
        web(activity).loads.clear();
        activity.findViewById(R.id.btn_mobile).performClick();
        assertFalse(activity.getSharedPreferences("dual_ms", Context.MODE_PRIVATE).getBoolean("desktopMode", true));
        assertNotEquals(DualWaActivity.DESKTOP_USER_AGENT, activity.webView.getSettings().getUserAgentString());
        assertEquals(DualMsActivity.HOME_URL, web(activity).getLastLoadedUrl());
        activity.findViewById(R.id.btn_desktop).performClick();
        assertEquals(DualWaActivity.DESKTOP_USER_AGENT, activity.webView.getSettings().getUserAgentString());
    }

    @Test
    public void logoutConfirmationClearsWebStorageAndReloads() {
        DualMsActivity activity = open();
        activity.findViewById(R.id.btn_reload).performClick();
        idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        ((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        web(activity).loads.clear();
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("javascript:localStorage.clear()", web(activity).loads.get(0));
        assertEquals(DualMsActivity.HOME_URL, web(activity).getLastLoadedUrl());
    }

    @Test
    public void aDownloadAsksForStorageThenRunsInThePageOnce() {
        DualMsActivity activity = open();
        String url = "blob:https://www.messenger.com/1234";
        String script = BlobDownloader.buildBlobDownloadScript(url);
        web(activity).loads.clear();
        web(activity).getDownloadListener().onDownloadStart(url, "agent", "attachment", "image/png", 10);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(DualMsActivity.WRITE_STORAGE_PERMISSION_CODE, request.requestCode);
        assertTrue(web(activity).loads.isEmpty());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Collections.singletonList(script), web(activity).loads);
        assertNull(activity.pendingDownloadUrl);

        // Once granted, the next download runs at once, and only once.
        web(activity).loads.clear();
        web(activity).getDownloadListener().onDownloadStart(url, "agent", "attachment", "image/png", 10);
        assertEquals(Collections.singletonList(script), web(activity).loads);
        // The page hands the blob back to the Downloader interface, which saves it.
        File saved = ((BlobDownloader) web(activity).getJavascriptInterface("Downloader")).getBase64FromBlobData("data:image/png;base64,AAEC");
        assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), saved.getParentFile());
        assertEquals(3, saved.length());
    }
}
