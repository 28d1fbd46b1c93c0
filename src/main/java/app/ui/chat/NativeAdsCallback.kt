/*
 * Implements the ad view's two callbacks by writing one debug log line each; it keeps no state and
 * changes no UI.
 */
package app.ui.chat

import app.logging.AppLog
import com.free.tools.audience.nativeads.small.NativeAdView

/** The direct chat screen's native ad slot: shown and dismissed ads are only logged. */
class NativeAdsCallback : NativeAdView.AdsCallback {
    override fun onAdShown() {
        AppLog.debug("direct chat native ad shown")
    }

    override fun onAdDismissed() {
        AppLog.debug("direct chat native ad dismissed")
    }
}
