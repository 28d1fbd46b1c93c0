package com.tools.auto.recover.deleted.messages.app

import app.logging.AppLog
import app.logging.DefaultLogSetup
import com.tools.auto.recover.deleted.messages.ads.BaseStartAdApp
import prefs.PreferenceStore
import util.AppContext

/**
 * The Application: sets the context holder and the preference store before anything else runs,
 * and makes AppLog print through android.util.Log.
 */
class MyApp : BaseStartAdApp() {

    override fun onCreate() {
        AppContext.init(this)
        PreferenceStore.init(this)
        AppLog.logger.listeners.add(DefaultLogSetup())
        super.onCreate()
    }
}
