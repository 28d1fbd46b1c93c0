/*
 * Robolectric tests of the two permission screens. On PermissionsActivity, the folder pick, the
 * storage grants and notification access are all in place before the picker result arrives, and
 * that result alone triggers the forward to the feature named by bundle_key_from. On
 * PermissionsSimpleActivity, storage is granted first and found not to be enough, and notification
 * access then lets Continue forward to DeletedActivity. Results are fed back with receiveResult or
 * onRequestPermissionsResult, because no system dialog or picker runs.
 */
package com.tools.auto.recover.deleted.messages.permissions;

import static com.tools.auto.recover.deleted.messages.ShellTestSupport.clearStores;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.idle;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.provider.Settings;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import prefs.PreferenceStore;

/** The permission gate: asks for what the feature needs, then forwards to it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    private Application app;

    @Before
    public void setUp() {
        clearStores();
        // The stores are cleared first, so a key_wa_media_uri saved by another test cannot make
        // the cancel test pass or fail.
        app = RuntimeEnvironment.getApplication();
        // The folder picker starts from the device's primary storage volume, which the host lacks.
        Shadows.shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolume.Builder("primary", new File("/sdcard"), "Internal storage", UserHandle.of(0), Environment.MEDIA_MOUNTED)
                        .setPrimary(true).setEmulated(true).build());
    }

    /**
     * The storage grant here covers the three media-read permissions plus notification posting,
     * all granted at once.
     */
    private void grantStorage() {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
    }

    private void enableNotificationAccess() {
        // Notification access is a secure-setting entry of the form package/class; the class name
        // is written out in full and must match the listener service's real name.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.tools.auto.recover.deleted.messages.features.rdm.service.RecoverNotificationListenerService");
    }

    @Test
    public void theFullScreenForwardsToTheCleanerOnceEverythingIsGranted() {
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("bundle_key_from", "forward_to_clean");
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, intent).setup();
        PermissionsActivity activity = controller.get();
        // Nothing is granted at start, so setup alone must not forward.
        assertNull("nothing is granted yet", nextStarted(activity));

        // the media folder: the picked tree is kept, then the check runs again through DispatchRunnable
        activity.findViewById(R.id.btn_folder).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The picker uses the document-tree action, and its initial URI points into the primary
        // volume registered in setUp.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertTrue(picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class).toString()
                .startsWith("content://com.android.externalstorage.documents/document/primary%3A"));
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
        // Everything else is granted before the pick result arrives, so the check that runs after
        // the pick finds all requirements met.
        grantStorage();
        enableNotificationAccess();
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        idle();
        // The picked tree URI is stored as its string form under key_wa_media_uri.
        assertEquals(tree.toString(), PreferenceStore.getInstance().getString("key_wa_media_uri", null));
        Intent forwarded = nextStarted(activity);
        assertEquals(CleanActivity.class.getName(), forwarded.getComponent().getClassName());
        // After forwarding, the screen finishes itself, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCancelledFolderPickKeepsNothing() {
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("bundle_key_from", "forward_to_status");
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_folder).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled pick with null data stores nothing and leaves the screen open.
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(PreferenceStore.getInstance().getString("key_wa_media_uri", null));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDeniedStorageRequestSaysSo() {
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("bundle_key_from", "forward_to_status");
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_storage).performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // One denied result per requested permission, so the array length matches the request.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The callback is called directly because no system permission dialog runs here.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals(app.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
    }

    @Test
    public void theSimpleScreenForwardsToTheRecoverScreen() {
        Intent intent = new Intent(app, PermissionsSimpleActivity.class).putExtra("bundle_key_from", "forward_to_recover");
        ActivityController<PermissionsSimpleActivity> controller = Robolectric.buildActivity(PermissionsSimpleActivity.class, intent).setup();
        PermissionsSimpleActivity activity = controller.get();
        activity.findViewById(R.id.btn_storage).performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        grantStorage();
        // A new int array is filled with zeros, and PERMISSION_GRANTED is 0, so every requested
        // permission is reported as granted.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Storage alone is not enough: nothing is forwarded while notification access is missing.
        assertNull("notification access is still missing", nextStarted(activity));

        activity.findViewById(R.id.btn_notification).performClick();
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.getAction());
        enableNotificationAccess();
        // Pause then resume stands in for returning from the settings screen, so the screen can
        // re-check notification access.
        controller.pause().resume();
        activity.findViewById(R.id.btn_continue).performClick();
        Intent recover = nextStarted(activity);
        assertEquals(DeletedActivity.class.getName(), recover.getComponent().getClassName());
        // The recover screen receives "home" as its source, the same value the dashboard passes
        // when its checks pass.
        assertEquals("home", recover.getStringExtra("bundle_key_from"));
        assertTrue(activity.isFinishing());
    }
}
