/*
 * Base activity that tracks its lifecycle state and bundles permission checks, service startup and
 * sharing helpers for subclasses. The permission helpers ask the system on every call and keep no
 * cache. ensureMediaServiceRunning chains them: it needs storage and notification permission, an
 * enabled notification listener and no running MediaObserverService before it starts that service.
 * The share and clipboard helpers build intents or clips and report outcomes through ToastUtils.
 */
package app.media2

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat

import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.service.MediaObserverService

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import prefs.PreferenceStore
import app.logging.AppLog
import toast.ToastUtils

open class HomeActivity : AppCompatActivity() {
    /**
     * True between onResume and onPause; only those two callbacks set it.
     */
    @JvmField
    var isResumed = false
    /**
     * True from onCreate until onDestroy.
     */
    @JvmField
    var isAlive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAlive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isAlive = false
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }


    /**
     * From Android R on, this is true only when the preference key_wa_media_uri holds a non-empty
     * string. Below R it is always true, without reading preferences.
     */
    fun hasMediaUri(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pref = PreferenceStore.getInstance()
                .getString("key_wa_media_uri")
            !TextUtils.isEmpty(pref)
        } else {
            true
        }
    }

    /** The dashboard's gate checks these three for recover, status and clean (CleaningSuccessActivity too). */
    fun isUsageStatsPermissionGranted(): Boolean {
        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        // Android Q added unsafeCheckOpNoThrow; older versions fall back to the deprecated
        // checkOpNoThrow with the same arguments.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
        }
        // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun checkReadPhoneStatePermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    fun isOverlayPermissionGranted(): Boolean = Settings.canDrawOverlays(this)

    /**
     * Starts MediaObserverService only when all checks pass and no instance is already running, so
     * repeated calls do not start it twice. A failed check returns silently.
     */
    fun ensureMediaServiceRunning() {
        // This flag holds both the storage check and the notification check. If either fails,
        // nothing further is checked.
        val hasPermissions = hasStoragePermission() && hasNotificationPermission()
        if (!hasPermissions) {
            return
        }
        // Below TIRAMISU READ_EXTERNAL_STORAGE is required; from TIRAMISU on it is never granted,
        // and the media permissions that hasStoragePermission checked stand in for it.
        val hasBasicMediaPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        val isListenerEnabled = isNotificationListenerEnabled()
        val isServiceRunning = run {
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
                .any { it.service.className == MediaObserverService::class.java.name }
        }
        AppLog.debug("alive check start storage = $hasBasicMediaPermission, notfi = $isListenerEnabled, running = $isServiceRunning")
        // A running service also ends the method, since no new start is needed.
        if (!hasBasicMediaPermission || !isListenerEnabled || isServiceRunning) {
            return
        }
        try {
            val intent = Intent(this, MediaObserverService::class.java).apply {
                action = "action_start"
            }
            // From Android O on, the start goes through startForegroundService instead of startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, intent)
            } else {
                startService(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Is user give service access advance setting
     */
    fun isNotificationListenerEnabled(): Boolean {
        val pkgName = applicationContext.packageName
        val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(this)
        var enabled = false
        // Scans the whole list of enabled listener packages for this app's package name; an empty
        // list gives false.
        for (name in enabledPackages) {
            if (name == pkgName) {
                enabled = true
            }
        }
        return enabled
    }

    fun hasNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS exists from TIRAMISU on; earlier versions are treated as granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasImagePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED

            val hasVideoPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED
            val hasAudioPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            // From TIRAMISU on, all three media permissions are required. Missing any one of
            // images, video or audio gives false.
            return hasAudioPermission && hasImagePermission && hasVideoPermission
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text also serves as the clip label.
        val clip = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showToast(this, R.string.copy_success)
    }

    fun openPrivacyPolicy() {
        // If no app can open the link, startActivity throws, and the failure toast is shown
        // instead.
        try {
            val privacyUrl = "https://www.privacy-host.example/privacy.html"
            val intent = Intent()
            intent.apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(privacyUrl)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(this, R.string.operation_failed)
        }
    }

    fun shareMedia(uri: Uri, mimeType: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = mimeType
        }
        // Wraps the intent in a system chooser titled with saver_share_send_to, so the user picks
        // the target app.
        startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.saver_share_send_to)))
    }

    /**
     * Share text content to other share
     */
    fun shareText(text: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.saver_share_send_to)))
    }

    fun shareToWhatsApp(text: String) {
        try {
            val whatsappIntent = Intent(Intent.ACTION_SEND).apply {
                setPackage("com.whatsapp")
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            val businessIntent = Intent(Intent.ACTION_SEND).apply {
                setPackage("com.whatsapp.w4b")
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            // The chooser's main target is restricted to the first package. The second package's
            // intent is added through EXTRA_INITIAL_INTENTS, so both apps appear as choices.
            Intent.createChooser(whatsappIntent, getString(R.string.open_in)).apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(businessIntent))
                // This assignment replaces any flags already on the chooser intent; it does not
                // add to them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A null result means no activity can handle the chooser. The not-installed toast
                // is shown then, and also when any exception is caught.
                if (resolveActivity(packageManager) != null) {
                    startActivity(this)
                } else {
                    ToastUtils.showToast(this@HomeActivity, R.string.whatsapp_not_installed)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(this, R.string.whatsapp_not_installed)
        }
    }
}
