/*
 * Fragment base with sharing helpers and permission checks that get their context through
 * requireContext, so they must run while the fragment is attached. shareFile turns a File into a
 * FileProvider content uri with getFileUri and shares it through a chooser; shareMedia shares a
 * uri it is given. Both grant read access to the receiving app.
 */
package app.media2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.tools.auto.recover.deleted.messages.R

import androidx.core.content.ContextCompat
import prefs.PreferenceStore
import app.logging.AppLog

import java.io.File

/**
 * Base fragment with file sharing and permission helpers
 */
open class ShareFragment : Fragment() {

    /** Does the user provide document permission */
    fun hasMediaUri(): Boolean {
        // Same rule as HomeActivity.hasMediaUri: from Android R on, a non-empty key_wa_media_uri
        // preference is required. Below R it is always true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pref = PreferenceStore.getInstance()
                .getString("key_wa_media_uri")
            !TextUtils.isEmpty(pref)
        } else {
            true
        }
    }

    /**
     * build uri to use system resolver
     */
    fun getFileUri(requestFile: File): Uri? {
        val fileUri: Uri? = try {
            // FileProvider throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority. That case is logged and yields null.
            FileProvider.getUriForFile(
                requireContext(),
                "com.tools.auto.recover.deleted.messages.provider",
                requestFile
            )
        } catch (e: IllegalArgumentException) {
            AppLog.error("The selected file can't be shared: $requestFile")
            null
        }
        return fileUri
    }

    /**
     * Share the media to other application
     */
    fun shareFile(requestFile: File, mimeType: String) {
        val fileUri = getFileUri(requestFile)
        // A null uri ends the call with no chooser and no message to the user.
        if (fileUri != null) {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, fileUri)
                type = mimeType
                // The read grant lets the chosen app open the content uri without holding its own
                // storage permission.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    resources.getText(R.string.saver_share_send_to)
                )
            )
        }
    }

    /**
     * Share a content uri (e.g. a document of the media folder) to other application
     */
    fun shareMedia(uri: Uri, mimeType: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = mimeType
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.saver_share_send_to)))
    }

    /**
     * Is user give service access advance setting
     */
    fun isNotificationListenerEnabled(): Boolean {
        val pkgName = requireContext().applicationContext.packageName
        val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(requireContext())
        var enabled = false
        for (name in enabledPackages) {
            if (name == pkgName) {
                enabled = true
            }
        }
        return enabled
    }

    /**
     * Does the app have permission to read user storage
     */
    fun hasStoragePermission(): Boolean {
        // Checks only READ_EXTERNAL_STORAGE on every version, unlike
        // HomeActivity.hasStoragePermission, which switches to the media permissions from TIRAMISU
        // on.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

}
