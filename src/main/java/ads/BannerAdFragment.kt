/*
 * A fragment base that puts an adaptive AdMob banner for the "bottom" placement into a container
 * the caller passes in, and ties that banner to the fragment lifecycle. loadBannerAd stores the
 * container, checks the admob switch, the placement and its first unit, then builds the AdView,
 * adds it to the container and starts the load. A failed load destroys the view and empties the
 * container. onResume reloads when the container is empty and removes the banner if admob is
 * switched off; onPause and onDestroyView pause and destroy it, and onResume only acts once
 * loadBannerAd has stored a container.
 */
package ads

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.AdSwitches
import com.google.android.gms.internal.ads.AdEvents
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import util.AppContext
import common.ScreenUtil
import app.logging.AppLog
import app.media2.ShareFragment
import ads2.AdManager

open class BannerAdFragment : ShareFragment() {
    var adView: AdView? = null
    var container: ViewGroup? = null
    fun loadBannerAd(con: ViewGroup) {
        // The container is stored before any early return, so a later onResume can retry the load
        // into it even when this call bails out.
        container = con
        if (AdSwitches.isAdOff("admob")) return
        val placement = AdManager.getInstance().findPlacement("bottom")
        if (!AdManager.getInstance().canLoadAd("bottom")) return
        if (placement == null) return
        // Only the first unit of the placement is ever used.
        val adConfig = placement.units.get(0)
        // Loading goes ahead only when that unit exists, its status is non-zero and its unit id is
        // non-empty.
        if (!(adConfig != null && adConfig.status != 0 && !TextUtils.isEmpty(adConfig.getUnitId()))) return
        container!!.visibility = View.VISIBLE
        val adView = AdView(requireContext())
        adView.setAdUnitId(adConfig.getUnitId())

        // Screen width in dp
        val adWidth = (ScreenUtil.getScreenWidth() / AppContext.get().resources.displayMetrics.density).toInt()
        AppLog.debug("banner a width = $adWidth")
        // For example, a 1080 px wide screen at density 2.75 gives 392.7, truncated to a 392 dp
        // banner width.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth))

        AppLog.debug("banner admob start load unit id = " + adConfig.getUnitId())
        // The view is added before the load starts, and the container's child count is what
        // onResume checks to decide on a reload.
        container!!.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                AppLog.debug("banner admob load success")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                AppLog.debug("banner admob on ad error code = " + error.code + ", msg = " + error.message)
                // The field holds this view once loadBannerAd has returned; emptying the container
                // makes the next onResume start a fresh load.
                this@BannerAdFragment.adView?.destroy()
                this@BannerAdFragment.adView = null
                container?.removeAllViews()
            }

            override fun onAdClicked() {
                AppLog.debug("banner admob on ad clicked")
                AdEvents.reportAction("banner", "admob")
            }

            override fun onAdImpression() {
                AdEvents.reportImpression("banner", "admob")
                AppLog.debug("banner admob on ad impression")
            }

            override fun onAdOpened() {
                AppLog.debug("banner admob on ad opened")
            }

            override fun onAdClosed() {
                AppLog.debug("banner admob on ad closed")
            }
        })
        adView.loadAd(adRequest)
        // Stored after loadAd so the pause, resume and destroy callbacks reach this view.
        this.adView = adView
    }

    override fun onDestroyView() {
        adView?.destroy()
        super.onDestroyView()
    }

    final override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    final override fun onResume() {
        super.onResume()
        adView?.resume()
        container?.let { container ->
            AppLog.debug("banner con child size = " + container.childCount)
            // An empty container means no banner is present, for example after a failed load, so
            // another load is attempted.
            if (container.childCount == 0) {
                loadBannerAd(container)
            }
        }
        // If admob has been switched off since the banner loaded, the existing view is detached,
        // destroyed and forgotten.
        if (AdSwitches.isAdOff("admob")) {
            adView?.let {
                container?.removeView(it)
                it.destroy()
                adView = null
            }
        }
        AdManager.preloadAllPlacements()
    }
}
