/*
 * Gates the recover screen behind two grants, refreshing the enabled state and label of the two
 * buttons on every resume. The buttons and Continue are wired to listener classes. Permission
 * results with request codes 2 and 3 come back to onRequestPermissionsResult, which either calls
 * proceed or cancels through the matching callback. proceed opens DeletedActivity only when both
 * grants hold, then finishes this screen.
 */
package com.tools.auto.recover.deleted.messages.permissions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dual.listeners.ActionClickListener
import app.dual.listeners.NavClickListener
import app.dual.listeners.SettingsClickListener
import app.media2.HomeActivity
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import permissions.NotificationResultCallback
import permissions.SimplePermissionCallbackA
import permissions.SimplePermissionCallbackB
import permissions.dispatcher.PermissionUtils

/**
 * The permission gate of the recover screen: storage and notification access, then DeletedActivity.
 */
class PermissionsSimpleActivity : HomeActivity() {
    /**
     * Registered at construction, before the activity starts, as the Activity Result API requires;
     * results go to NotificationResultCallback.
     */
    @JvmField
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NotificationResultCallback(this)
    )
    private lateinit var btnStorage: TextView
    private lateinit var btnNotification: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions_simple)
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        btnStorage = findViewById(R.id.btn_storage)
        btnNotification = findViewById(R.id.btn_notification)
        btnStorage.setOnClickListener(ActionClickListener(this, 1))
        btnNotification.setOnClickListener(NavClickListener(this, 1))
        findViewById<View>(R.id.btn_continue).setOnClickListener(SettingsClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Grants made in system screens show up here because the state is re-read each time the
        // activity resumes.
        showState()
    }

    private fun showState() {
        for ((button, granted) in listOf(btnStorage to hasStoragePermission(), btnNotification to isNotificationListenerEnabled())) {
            // A granted button is disabled and relabelled. With storage granted but notification
            // access not, only the notification button stays active.
            button.isEnabled = !granted
            button.setText(if (granted) R.string.permission_granted else R.string.action_grant)
        }
    }

    /** Opens the recover screen once storage and notification access are granted. */
    fun proceed() {
        // The buttons are refreshed first, so a partial grant is still shown when nothing opens.
        showState()
        if (hasStoragePermission() && isNotificationListenerEnabled()) {
            val intent = Intent(this, DeletedActivity::class.java)
            // Marks the caller as home for DeletedActivity.
            intent.putExtra("bundle_key_from", "home")
            startActivity(intent)
            // Finishing removes the gate from the back stack, so back from the recover screen does
            // not return here.
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only codes 2 and 3 are handled here; other codes are left to the superclass call above.
        if (requestCode != 2 && requestCode != 3) {
            return
        }
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            proceed()
        } else if (requestCode == 2) {
            SimplePermissionCallbackA(this).cancel()
        } else {
            SimplePermissionCallbackB(this).cancel()
        }
    }
}
