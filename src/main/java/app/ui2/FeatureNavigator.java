/*
 * Serves two callbacks for a host activity. onItemChildClick maps a tapped feature item's key to a
 * screen, and sends the user to a permissions screen first when required permissions are missing.
 * onActivityResult handles a folder-picker result by keeping access to the chosen URI and storing
 * it in preferences. Each callback casts the held host to a different concrete activity, so the
 * host must be of the type that the callback in use expects.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.logging.AppLog;

import app.media2.HomeActivity;

import app.zoom.support.DispatchRunnable;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity;
import com.tools.auto.recover.deleted.messages.features.clean.CleaningSuccessActivity;
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import items.FeatureItem;

import prefs.PreferenceStore;


public final class FeatureNavigator implements OnItemChildClickListener, ActivityResultCallback {

    public final HomeActivity host;

    public FeatureNavigator(HomeActivity host) {
        this.host = host;
    }

    // ItemChildClickListener
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This callback only works when the host is a CleaningSuccessActivity, or the cast throws.
        CleaningSuccessActivity activity = (CleaningSuccessActivity) host;
        // getItemOrNull returns null for an out-of-range position, and reading item.key then
        // throws NullPointerException.
        FeatureItem item = (FeatureItem) activity.adapter.getItemOrNull(position);
        String key = item.key;
        Intent intent;
        // A key that matches no case starts nothing, but the host is still finished below.
        switch (key) {
            case "recover":
                // "recover" needs notification access, storage and background permission, but not
                // media folder access. When any is missing, it opens PermissionsSimpleActivity
                // with "forward_to_recover" as the origin extra.
                if (activity.hasNotificationAccess() && activity.hasStoragePermission() && activity.hasBackgroundPermission()) {
                    intent = new Intent(activity, DeletedActivity.class);
                    intent.putExtra("bundle_key_from", "result");
                    activity.startActivity(intent);
                    break;
                } else {
                    intent = new Intent(activity, PermissionsSimpleActivity.class);
                    intent.putExtra("bundle_key_from", "forward_to_recover");
                    activity.startActivity(intent);
                    break;
                }
            case "status":
                // "status" and "clean" also require media folder access. When anything is missing,
                // they open the full PermissionsActivity with their own "forward_to_" value under
                // "bundle_key_from".
                if (activity.hasNotificationAccess() && activity.hasStoragePermission() && activity.hasMediaFolderAccess() && activity.hasBackgroundPermission()) {
                    activity.startActivity(new Intent(activity, SaverActivity.class));
                } else {
                    intent = new Intent(activity, PermissionsActivity.class);
                    intent.putExtra("bundle_key_from", "forward_to_status");
                    activity.startActivity(intent);
                }
                break;
            // "direct", "repeater" and "web_wa" open their screens without any permission check.
            case "direct":
                activity.startActivity(new Intent(activity, DirectChatActivity.class));
                break;
            case "clean":
                if (activity.hasNotificationAccess() && activity.hasStoragePermission() && activity.hasMediaFolderAccess() && activity.hasBackgroundPermission()) {
                    activity.startActivity(new Intent(activity, CleanActivity.class));
                } else {
                    intent = new Intent(activity, PermissionsActivity.class);
                    intent.putExtra("bundle_key_from", "forward_to_clean");
                    activity.startActivity(intent);
                }
                break;
            case "repeater":
                activity.startActivity(new Intent(activity, RepeaterActivity.class));
                break;
            case "web_wa":
                activity.startActivity(new Intent(activity, DualChatActivity.class));
                break;
        }
        // The host finishes after every tap, whichever screen, if any, was started.
        activity.finish();
    }

    // ActivityResultCallback
    @Override
    public final void onActivityResult(Object output) {
        // This callback only works when the host is a PermissionsActivity.
        PermissionsActivity activity = (PermissionsActivity) host;
        ActivityResult result = (ActivityResult) output;
        StringBuilder sb = new StringBuilder();
        sb.append("choose folder result = ");
        sb.append(result.getResultCode());
        sb.append(" uri = ");
        Intent intent = result.getData();
        // The log shows the result code and the returned URI, or "null" when the result has no
        // data intent.
        sb.append(intent != null ? intent.getData() : null);
        AppLog.log(sb.toString());
        // A result with no intent or no URI, such as a cancelled picker, is only logged and
        // nothing is stored.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                AppLog.log("choose folder persist uri = " + uri);
                // Read and write access are kept across restarts. A SecurityException here
                // leaves the preference unchanged.
                activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The URI is saved in its string form under "key_wa_media_uri", only after the
                // persistable permission call has returned.
                PreferenceStore.getInstance().putString("key_wa_media_uri", uri.toString());
                // runOnUiThread runs the follow-up at once if already on the UI thread, and
                // otherwise posts it there.
                activity.runOnUiThread(new DispatchRunnable(activity, 1));
            }
        }
    }

}
