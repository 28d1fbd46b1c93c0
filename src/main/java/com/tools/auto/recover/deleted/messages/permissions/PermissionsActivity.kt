/*
 * Gates a feature behind three grants, with one button per grant. All three are re-checked on
 * every resume and after the notification settings screen returns. Storage goes through the
 * runtime permission flow, with an optional rationale dialog. The folder button goes through
 * MultiActionClickListener, and notification access goes through the system listener settings.
 * checkPermissions is the single place that refreshes the buttons and, at most once, hands off to
 * PermissionForwarder.
 */
package com.tools.auto.recover.deleted.messages.permissions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import app.media2.HomeActivity
import app.ui.listeners2.CallbackClickListener
import app.ui.listeners2.MultiActionClickListener
import app.ui2.FeatureNavigator
import bm.StoragePermissions
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.tools.auto.recover.deleted.messages.R
import permissions.CancelAndFinishLambdaA
import permissions.CancelAndFinishLambdaB
import permissions.InvokeRequestLambdaA
import permissions.InvokeRequestLambdaB
import permissions.PermissionForwarder
import permissions.StoragePermissionCallbackA
import permissions.StoragePermissionCallbackB
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The permission gate of the cleaner and the status saver: storage, the messenger's media folder
 * (API 30+; FeatureNavigator keeps the picked folder) and notification access. Once all three are granted, PermissionForwarder opens the
 * feature that "bundle_key_from" names.
 */
class PermissionsActivity : HomeActivity() {
    @JvmField
    var forwardTarget: String = ""
    /**
     * Keeps checkPermissions from forwarding twice, since it runs on every resume and after each
     * settings result.
     */
    private var forwarded = false
    private lateinit var btnStorage: TextView
    private lateinit var btnFolder: TextView
    private lateinit var btnNotification: TextView

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity is started. The unchecked cast lets FeatureNavigator serve as the callback.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val documentTreeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FeatureNavigator(this) as ActivityResultCallback<ActivityResult>
    )

    private val notificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { checkPermissions() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions)
        forwardTarget = intent.getStringExtra("bundle_key_from") ?: ""
        findViewById<View>(R.id.btn_back).setOnClickListener(CallbackClickListener(this, 2))
        // The lateinit buttons are assigned here, before onResume's checkPermissions reads them.
        btnStorage = findViewById(R.id.btn_storage)
        btnFolder = findViewById(R.id.btn_folder)
        btnNotification = findViewById(R.id.btn_notification)
        btnStorage.setOnClickListener { requestStoragePermission() }
        btnFolder.setOnClickListener(MultiActionClickListener(3, this))
        btnNotification.setOnClickListener {
            notificationLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }

    override fun onResume() {
        super.onResume()
        // Grants can change outside the app, so the state is re-read each time the screen returns
        // to the front.
        checkPermissions()
    }

    /** Shows what is granted and forwards once everything is. */
    fun checkPermissions() {
        val storage = hasStoragePermission()
        val folder = hasMediaUri()
        val notification = isNotificationListenerEnabled()
        showState(btnStorage, storage)
        showState(btnFolder, folder)
        showState(btnNotification, notification)
        // All three must be true. The flag then stays set, so later resumes only refresh the
        // buttons.
        if (storage && folder && notification && !forwarded) {
            forwarded = true
            PermissionForwarder(this).run()
        }
    }

    private fun showState(button: TextView, granted: Boolean) {
        // A granted row is disabled, so it can no longer be tapped.
        button.isEnabled = !granted
        button.setText(if (granted) R.string.permission_granted else R.string.action_grant)
    }

    /** Asks for the storage permissions, after a rationale when the user turned them down before. */
    @Suppress("UNCHECKED_CAST")
    fun requestStoragePermission() {
        // Below API 33 (TIRAMISU) the legacy permission set is requested; from 33 on, the api33
        // set.
        val legacy = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        val permissions = if (legacy) StoragePermissions.legacy else StoragePermissions.api33
        // When the permissions are already granted, nothing is requested and the state is simply
        // refreshed.
        if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
            checkPermissions()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
            // The dialog is bound to this activity's lifecycle.
            val dialog = MaterialDialog(this).lifecycleOwner(this)
            dialog.message(R.string.permission_storage_rationale)
            // The A callbacks serve the legacy set and the B callbacks the API 33 set, matching
            // request codes 0 and 1.
            if (legacy) {
                val request = StoragePermissionCallbackA(this)
                dialog.positiveButton(R.string.action_grant, click = InvokeRequestLambdaA(request) as (MaterialDialog) -> Unit)
                dialog.negativeButton(R.string.action_cancel, click = CancelAndFinishLambdaA(request, this) as (MaterialDialog) -> Unit)
            } else {
                val request = StoragePermissionCallbackB(this)
                dialog.positiveButton(R.string.action_grant, click = InvokeRequestLambdaB(request) as (MaterialDialog) -> Unit)
                dialog.negativeButton(R.string.action_cancel, click = CancelAndFinishLambdaB(request, this) as (MaterialDialog) -> Unit)
            }
            dialog.show()
        } else {
            // Request code 0 marks the legacy set and 1 the API 33 set; onRequestPermissionsResult
            // uses the same mapping.
            ActivityCompat.requestPermissions(this, permissions, if (legacy) 0 else 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes other than 0 and 1 belong to other requests and are ignored here.
        if (requestCode != 0 && requestCode != 1) {
            return
        }
        // The request counts as a success only if every entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            checkPermissions()
        } else {
            val request: PermissionRequest =
                if (requestCode == 0) StoragePermissionCallbackA(this) else StoragePermissionCallbackB(this)
            request.cancel()
        }
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity, from: String) {
            val intent = Intent(activity, PermissionsActivity::class.java)
            intent.putExtra("bundle_key_from", from)
            activity.startActivity(intent)
        }
    }
}
