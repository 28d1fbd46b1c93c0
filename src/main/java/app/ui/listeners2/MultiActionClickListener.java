/*
 * Dispatches clicks by actionType to one of four targets: the player controls, a delete
 * confirmation dialog in CleanerFragment, dismissal of a MessageActionDialog, or a storage access
 * request from PermissionsActivity. The storage branch builds a system folder-picker intent whose
 * starting folder is a media directory under shared storage. It chooses between two candidate
 * folders by recent modification and caches that choice in MediaPathResolver.mediaPath. Each
 * target is cast only when clicked.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import java.io.File;

import app.clean.ui.CleanerFragment;
import app.clean.ui.CleanerFragment.DeleteDoneHandler;
import app.clean.ui.CleanerFragment.NoOpHandler;
import app.storage2.MediaPathResolver;
import app.logging.AppLog;
import text.TextFormat;
import app.dialog.MessageActionDialog;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                return;
            case 1:
                CleanerFragment cleanerFragment = (CleanerFragment) this.target;
                Context context = cleanerFragment.getContext();
                // A fragment no longer attached to a context returns null here, and then no dialog
                // is shown.
                if (context != null) {
                    MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
                    LifecycleExtKt.lifecycleOwner(dialog, cleanerFragment.getActivity());
                    dialog.message(R.string.saver_delete_msg, null, null);
                    // OK runs DeleteDoneHandler for the fragment and Cancel uses a handler that
                    // does nothing; the dialog is tied to the activity's lifecycle.
                    dialog.positiveButton(R.string.action_ok, null, new DeleteDoneHandler(cleanerFragment));
                    dialog.negativeButton(R.string.action_cancel, null, NoOpHandler.INSTANCE);
                    dialog.show();
                    return;
                }
                return;
            case 2:
                MessageActionDialog actionDialog = (MessageActionDialog) this.target;
                actionDialog.dismiss();
                return;
            default:
                PermissionsActivity permissionsActivity = (PermissionsActivity) this.target;
                // API 29 and up opens the folder picker; older versions fall back to
                // requestStoragePermission.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 29) {
                    Intent intent;
                    String string;
                    if (sdkInt >= 29) {
                        StorageManager storageManager = (StorageManager) permissionsActivity.getSystemService(Context.STORAGE_SERVICE);
                        // The primary volume's picker intent already holds an initial URI extra,
                        // which is read here only to derive the starting folder and is replaced
                        // later.
                        intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        Parcelable initialUri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                        String uriString = initialUri.toString();
                        AppLog.log("base path = " + initialUri);
                        // Replacing "/root/" with "/document/" turns the volume root URI into a
                        // document URI, and the percent-encoded ':' then separates the volume from
                        // the relative path appended below.
                        StringBuilder builder = new StringBuilder().append(uriString.replace("/root/", "/document/"))
                                .append("%3A");
                        // The folder is chosen only while mediaPath is empty; later clicks reuse
                        // the cached static value.
                        if (MediaPathResolver.mediaPath.length() == 0) {
                            // Use whichever WhatsApp media folder was modified most recently
                            File legacyDir = new File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media");
                            File scopedDir = new File(Environment.getExternalStorageDirectory(),
                                    "/Android/media/com.whatsapp/WhatsApp/Media");
                            // Each folder's time is the newest of its own and its direct
                            // children's. A missing folder reports 0, and a null listing becomes
                            // an empty array so the loop still runs.
                            long legacyModified = legacyDir.lastModified();
                            File[] legacyFiles = legacyDir.listFiles();
                            if (legacyFiles == null) {
                                legacyFiles = new File[0];
                            }
                            for (File file : legacyFiles) {
                                long modified = file.lastModified();
                                if (modified > legacyModified) {
                                    legacyModified = modified;
                                }
                            }
                            long scopedModified = scopedDir.lastModified();
                            File[] scopedFiles = scopedDir.listFiles();
                            if (scopedFiles == null) {
                                scopedFiles = new File[0];
                            }
                            for (File file : scopedFiles) {
                                long modified = file.lastModified();
                                if (modified > scopedModified) {
                                    scopedModified = modified;
                                }
                            }
                            // The Android/media folder wins when its time is newer, or when both
                            // times are equal and the SDK is 30 or higher. Example: both missing
                            // gives 0 and 0, so SDK 29 picks the other folder and SDK 30 picks
                            // Android/media. Slashes stay percent-encoded as %2F so the name fits
                            // into the document URI.
                            MediaPathResolver.mediaPath = legacyModified <= scopedModified
                                    && (scopedModified > legacyModified || Build.VERSION.SDK_INT >= 30)
                                    ? "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia" : "WhatsApp%2FMedia";
                        }
                        string = builder.append(MediaPathResolver.mediaPath).toString();
                        AppLog.log(TextFormat.concat("initial path = ", string));
                        AppLog.log("home path = " + Uri.parse(string).toString());
                    } else {
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                        string = "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia";
                    }
                    // This overwrites any initial URI already in the intent with the one built
                    // above.
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(string));
                    // Read, write and persistable URI permission grants
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    AppLog.log("intent flag = " + intent.getFlags());
                    // The picker's result goes to whatever callback documentTreeLauncher was
                    // registered with in PermissionsActivity.
                    permissionsActivity.documentTreeLauncher.launch(intent);
                    return;
                }
                permissionsActivity.requestStoragePermission();
                return;
        }
    }

    public MultiActionClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
