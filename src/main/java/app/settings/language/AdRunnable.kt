package app.settings.language

import com.free.tools.audience.nativeads.full.NativeIntAd

/** Closes the full-screen native ad once its ad view is dismissed. */
class AdRunnable(private val activity: NativeIntAd) : Runnable {
    override fun run() {
        activity.destroyAndFinish()
    }
}
