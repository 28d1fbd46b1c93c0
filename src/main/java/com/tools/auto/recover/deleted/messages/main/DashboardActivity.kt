/*
 * Runs the home screen: it binds the feature tiles and menu buttons, attaches a listener to each,
 * and sends feature names through onFeatureClick to openFeature. onFeatureClick checks permissions
 * for some features; openFeature starts the feature's activity and then requests an "enter" ad.
 * onCreate builds the binding, logs a page event, stores the current dial plan in preferences and
 * may show a suggested-update dialog, based on SharedConfig version numbers and the ads config
 * state. Each onResume refreshes the native ad, may show a rate prompt, and either shows a promo
 * dialog for a content ad or a forced-update dialog, depending on that same ads config state.
 * onDestroy closes whichever dialog field is still showing.
 */
package com.tools.auto.recover.deleted.messages.main

import android.content.Intent
import android.provider.Settings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.room.getUserCurrentCountry
import androidx.room.getUserLang
import com.tools.auto.recover.deleted.messages.features.direct.country.CountryViewModel
import analytics.EventParams
import app.evaluation.AdEvaluation
import app.logging.AppLog
import app.ratedialog.RateUsDialog
import app.util3.RatePromptUtils
import app.ui.ActionClickListener
import app.ui.listeners.FirstActionClickListener
import app.ui.listeners.SecondActionClickListener
import app.ui.listeners.DashboardLongClickListener
import app.ui.listeners.WebDualClickListener
import app.ui.clicks.GuideClickListener
import app.ui.clicks.HelpClickListener
import app.ui.clicks.NotificationGuideClickListener
import app.ui.clicks.DualWaClickListener
import app.ui.clicks.NavigationClickListener
import app.incognito.NavClickListener
import app.incognito.ToolbarClickListener
import app.renvarix.listeners.GuideOrDashboardClickListener
import app.renvarix.listeners.DashboardOrMenuClickListener
import ui.dashboard.DashboardClickListener
import ui.onboarding.SuggestUpdateDialogFragment
import ui.onboarding.ForceUpdateDialogFragment
import ads.BannerActivity
import ads2.AdManager
import helper.PackageInfoHelper
import prefs.PreferenceStore
import common.SharedConfig
import common.ScreenUtil
import imageload.FlagLoader
import databinding.ActivityDashboardBinding
import adcallback.AdCallback
import com.flurry.android.FlurryAgent
import com.free.tools.audience.bean.ContentAdsBean
import com.free.tools.audience.nativeads.small.NativeAdView
import androidx.viewbinding.ViewBindings
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity
import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity
import com.tools.auto.recover.deleted.messages.others.view.FeatureView
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity

class DashboardActivity : BannerActivity() {
    /**
     * Assigned in onCreate before any listener or onResume reads it, so its views can be used
     * anywhere after that.
     */
    lateinit var binding: ActivityDashboardBinding
    /**
     * Holds only the latest rate dialog, so onDestroy can close it if it is still open.
     */
    var dialog: RateUsDialog? = null
    /** The shift dialog on screen, so a resume does not stack another and onDestroy closes it. */
    private var shiftDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_dashboard, null, false)
        // Binds the layout's views; a missing view throws
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each required view is looked up as its own type. A missing ID throws with
        // the resource name before setContentView, so a layout without any of these views fails on
        // launch.
        val btnMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu) ?: missingView(R.id.btn_menu)
        val btnMenuHelp = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu_help) ?: missingView(R.id.btn_menu_help)
        val btnMenuRate = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu_rate) ?: missingView(R.id.btn_menu_rate)
        val btnMenuShare = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu_share) ?: missingView(R.id.btn_menu_share)
        val itemFunBlank = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_blank) ?: missingView(R.id.item_fun_blank)
        val itemFunClean = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_clean) ?: missingView(R.id.item_fun_clean)
        val itemFunDirect = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_direct) ?: missingView(R.id.item_fun_direct)
        val itemFunEmoji = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_emoji) ?: missingView(R.id.item_fun_emoji)
        val itemFunNameGen = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_name_gen) ?: missingView(R.id.item_fun_name_gen)
        val itemFunQuotes = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_quotes) ?: missingView(R.id.item_fun_quotes)
        val itemFunRdm = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_rdm) ?: missingView(R.id.item_fun_rdm)
        val itemFunRepeat = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_repeat) ?: missingView(R.id.item_fun_repeat)
        val itemFunStatus = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_status) ?: missingView(R.id.item_fun_status)
        val itemFunStylishText = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_stylish_text) ?: missingView(R.id.item_fun_stylish_text)
        val itemFunWeb = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_web) ?: missingView(R.id.item_fun_web)
        val itemFunWeb1 = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_web_1) ?: missingView(R.id.item_fun_web_1)
        val itemFunWebMs = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_web_ms) ?: missingView(R.id.item_fun_web_ms)
        val itemFunWebTg = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_web_tg) ?: missingView(R.id.item_fun_web_tg)
        val nativeAdView = ViewBindings.findChildViewById<NativeAdView>(view, R.id.native_ad_view) ?: missingView(R.id.native_ad_view)
        // These two views are checked but not kept in the binding. initMenuPop finds them again by
        // ID, and it relies on this check having passed.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.top_menu_layout) ?: missingView(R.id.top_menu_layout)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_home_top_title) ?: missingView(R.id.tv_home_top_title)
        val rootLayout = view as ConstraintLayout
        // The arguments are passed by position, so they must stay in the order the binding's
        // constructor declares, root first.
        binding = ActivityDashboardBinding(
            rootLayout, btnMenu, btnMenuHelp, btnMenuRate, btnMenuShare,
            itemFunBlank, itemFunClean, itemFunDirect, itemFunEmoji, itemFunNameGen,
            itemFunQuotes, itemFunRdm, itemFunRepeat, itemFunStatus, itemFunStylishText,
            itemFunWeb, itemFunWeb1, itemFunWebMs, itemFunWebTg, nativeAdView
        )
        setContentView(rootLayout)
        // FlurryAgent.logEvent takes a map of string parameters. The country and language are
        // added to the returned map before the event is sent.
        FlurryAgent.logEvent("page_home", EventParams.logAndCreate("global flu ev = page_home").apply {
            put("key_country", getUserCurrentCountry())
            put("key_lang", getUserLang())
        })

        val vm = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(CountryViewModel::class.java)
        // The observer is tied to this activity's lifecycle. Each plan it receives overwrites both
        // preference keys, so they always hold the most recent plan.
        vm.currentDialPlan.observe(this, { plan ->
            AppLog.log("user cur dial plan = ${plan.code}, ${plan.countryCode}, ${plan.name}")
            PreferenceStore.getInstance().putString("cur_dial_plan_country_code", plan.countryCode)
            PreferenceStore.getInstance().putString("cur_dial_plan_code", plan.code)
        })
        // Main screen menu
        initMenuPop()

        // Tiles given a lambda go straight through onFeatureClick. The other tiles and buttons use
        // their own listener classes, which are given this activity.
        binding.itemFunWeb.setOnClickListener { onFeatureClick("web_wa") }
        binding.itemFunWeb1.setOnClickListener(WebDualClickListener(this))

        binding.itemFunRdm.setOnClickListener(GuideClickListener(this, 1))
        binding.itemFunStatus.setOnClickListener(HelpClickListener(2, this))
        binding.itemFunClean.setOnClickListener(NotificationGuideClickListener(2, this))
        binding.itemFunDirect.setOnClickListener(DualWaClickListener(this, 1))
        binding.itemFunRepeat.setOnClickListener { onFeatureClick("repeater") }
        binding.itemFunWebTg.setOnClickListener { onFeatureClick("web_tg") }
        binding.itemFunWebMs.setOnClickListener(GuideOrDashboardClickListener(this, 1))
        binding.btnMenu.setOnClickListener(DashboardOrMenuClickListener(2, this))
        binding.btnMenuRate.setOnClickListener(FirstActionClickListener(this))
        binding.btnMenuShare.setOnClickListener(SecondActionClickListener(this))
        binding.btnMenuHelp.setOnClickListener(DashboardClickListener(this, 1))
        binding.btnMenuHelp.setOnLongClickListener(DashboardLongClickListener(this))

        binding.itemFunBlank.setOnClickListener(NavClickListener(2, this))
        binding.itemFunNameGen.setOnClickListener(ToolbarClickListener(2, this))
        binding.itemFunQuotes.setOnClickListener { onFeatureClick("quotes") }
        binding.itemFunStylishText.setOnClickListener { onFeatureClick("stylish") }
        binding.itemFunEmoji.setOnClickListener(NavigationClickListener(this, 2))
        val homeBannerAdCallback = HomeAdCallback()
        binding.nativeAdView.setOnAdsCallback(homeBannerAdCallback)
        // Both SharedConfig reads default to 100. With versionCode 90, suggest 100 and min 80, the
        // suggest dialog can show. With min 95 it is skipped here, and onResume shows the forced
        // update instead.
        val suggestVersion =
            SharedConfig.getInstance().getInt("key_suggest_version", 100)
        if (suggestVersion > 0 && PackageInfoHelper.getVersionCode() < suggestVersion) {
            val minVersion = SharedConfig.getInstance().getInt("key_min_version", 100)
            // This branch is skipped when the app is also below the minimum version, so the
            // suggested and forced dialogs never both come from one launch.
            if (!(minVersion > 0 && PackageInfoHelper.getVersionCode() < minVersion)) {
                val adsConfig = AdManager.getInstance().contentAdsConfig
                // When the ads config state is 1 or 2, the suggest dialog is skipped, because
                // onResume shows the content-ad dialog in that case.
                if (!(adsConfig?.state == 2 || adsConfig?.state == 1)) {
                    // Suggested update prompt
                    val suggestDialog = SuggestUpdateDialogFragment()
                    if (!suggestDialog.isAdded) {
                        suggestDialog.show(supportFragmentManager, "sud")
                    }
                    // Returning here ends onCreate early, so the statements after this block do
                    // not run on this launch.
                    return
                }
            }
        }

        // Back moves the whole task to the background instead of finishing this activity, so its
        // state survives.
        onBackPressedDispatcher.addCallback {
            this@DashboardActivity.moveTaskToBack(true);
        }
    }


    override fun onResume() {
        super.onResume()
        ensureMediaServiceRunning()
        // A new RateUsDialog is built on each resume where the check passes. The field keeps only
        // the newest one.
        if (RatePromptUtils.shouldShowRatePrompt()) {
            val rateUsDialog = RateUsDialog(this)
            rateUsDialog.show()
            dialog = rateUsDialog
        }
        // The native ad is refreshed on every resume, not only the first one.
        binding.nativeAdView.refreshAd()
        var targetAd: ContentAdsBean? = null
        val adsConfig = AdManager.getInstance().contentAdsConfig
        // The same state test as in onCreate. States 1 and 2 lead to the content-ad dialog; any
        // other state, including a null config, leads to the minimum-version check.
        if (adsConfig?.state == 2 || adsConfig?.state == 1) {
            val shiftConfig = AdManager.getInstance().contentAdsConfig
            if (shiftConfig != null) {
                try {
                    // Takes the first non-null entry. Any exception while scanning the list is
                    // printed and leaves targetAd null, so no promo dialog is shown.
                    targetAd = shiftConfig.ads.firstOrNull { it != null }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Version below the minimum: update
            val minVersion = SharedConfig.getInstance().getInt("key_min_version", 100)
            if (minVersion > 0 && PackageInfoHelper.getVersionCode() < minVersion) {
                val updateDialog = ForceUpdateDialogFragment()
                // The tag lookup stops a second copy from stacking on each resume while the first
                // is still attached.
                if (supportFragmentManager.findFragmentByTag("fup") == null) {
                    updateDialog.show(supportFragmentManager, "fup")
                }
            }
        }

        // Proceeds when no promo dialog exists yet or the previous one was closed, so resuming
        // with one on screen does not add another.
        if (targetAd != null && shiftDialog?.isShowing != true) {
            val builder = AlertDialog.Builder(this)
            val dialogView: View =
                LayoutInflater.from(this).inflate(R.layout.dialog_shift_layout, FrameLayout(this))
            val ivContent = dialogView.findViewById<ImageView>(R.id.iv_content)
            val ivIcon = dialogView.findViewById<ImageView>(R.id.iv_icon)
            val tvEnter = dialogView.findViewById<View>(R.id.tv_enter)
            FlagLoader.getInstance().load(targetAd.iconUrl).into(ivIcon);
            FlagLoader.getInstance().load(targetAd.contentUrl).into(ivContent);
            tvEnter.setOnClickListener(ActionClickListener(0, targetAd))
            builder.setView(dialogView)
            val currentConfig = AdManager.getInstance().contentAdsConfig
            val installed = PackageInfoHelper.isInstalled(targetAd.packageName)
            // The dialog can be dismissed only when the state is 1 and the ad's package is
            // installed. With state 2, or with the package missing, it cannot be dismissed with
            // back or an outside tap.
            val cancelable = currentConfig != null && installed && currentConfig.state == 1
            builder.setCancelable(cancelable)
            val alertDialog = builder.create()
            alertDialog.show()
            shiftDialog = alertDialog
            // window is non-null once show() has run. The transparent background lets the custom
            // layout draw without the default dialog frame.
            alertDialog.window!!.setBackgroundDrawableResource(R.drawable.background_transparent)
            // Full screen width; the height follows the content.
            alertDialog.window!!.setLayout(ScreenUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // Clearing these flags lets the dialog window take touches and keep normal
            // input-method focus behaviour.
            alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing shown dialogs before the activity goes away prevents a leaked-window error. Both
        // fields are nullable, so a dialog that never opened is skipped.
        dialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        shiftDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Permission gate before openFeature. "clean" and "status" need all four checks and open
     * PermissionsActivity. "recover" skips the accessibility check and opens
     * PermissionsSimpleActivity. Each permission screen gets a "forward_to_" extra naming the
     * feature. Listed names pass straight through, and any unknown name returns without doing
     * anything.
     */
    fun onFeatureClick(featureName: String) {
        when (featureName) {
            "clean" -> {
                if (!isUsageStatsPermissionGranted() || !checkReadPhoneStatePermission() || !isAccessibilityEnabled() || !isOverlayPermissionGranted()) {
                    // Open the permission screen for the service
                    val intent = Intent(this@DashboardActivity, PermissionsActivity::class.java)
                    intent.putExtra(
                        "bundle_key_from",
                        "forward_to_clean"
                    )
                    startActivity(intent)
                    return
                }
            }

            "recover" -> {
                // For example, if overlay permission is missing, the "recover" route opens
                // PermissionsSimpleActivity with forward_to_recover and returns before
                // DeletedActivity is started.
                if (!isUsageStatsPermissionGranted() || !checkReadPhoneStatePermission() || !isOverlayPermissionGranted()) {
                    // Open the permission screen for the service
                    val intent =
                        Intent(this@DashboardActivity, PermissionsSimpleActivity::class.java)
                    intent.putExtra(
                        "bundle_key_from",
                        "forward_to_recover"
                    )
                    startActivity(intent)
                    return
                }
            }

            "status" -> {
                if (!isUsageStatsPermissionGranted() || !checkReadPhoneStatePermission() || !isAccessibilityEnabled() || !isOverlayPermissionGranted()) {
                    // Open the permission screen for the service
                    val intent = Intent(this@DashboardActivity, PermissionsActivity::class.java)
                    intent.putExtra(
                        "bundle_key_from",
                        "forward_to_status"
                    )
                    startActivity(intent)
                    return
                }
            }

            "stylish", "direct", "quotes", "web_ms", "web_tg", "web_wa", "repeater", "blank", "emoji", "web_wa_dual", "name_gen" -> {
            }

            else -> return
        }
        // Reached only by permitted or ungated names, because every other path above returns
        // first.
        openFeature(featureName)
    }

    /**
     * Starts the activity for the given name, then requests the "enter" ad. A name with no branch
     * here starts nothing, but still reaches the ad step.
     */
    fun openFeature(featureName: String) {
        when (featureName) {
            "stylish" -> {
                val intent = Intent(this, StylishActivity::class.java)
                startActivity(intent)
            }

            "direct" -> {
                val intent = Intent(this, DirectChatActivity::class.java)
                startActivity(intent)


            }

            "web_wa", "web_wa_dual" -> {
                val intent = Intent(this, DualWaActivity::class.java)
                // REORDER_TO_FRONT brings an existing DualWaActivity in this task forward instead
                // of stacking a new one. Both "web_wa" and "web_wa_dual" share it.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            }

            "web_tg" -> {
                val intent = Intent(this, DualTgActivity::class.java)
                startActivity(intent)

            }

            "web_ms" -> {
                val intent = Intent(this, DualMsActivity::class.java)
                startActivity(intent)

            }

            "recover" -> {
                val intent = Intent(this, DeletedActivity::class.java)
                // Only this route tags its launch with a source extra. The permission screens pass
                // their own "forward_to_" value under the same key.
                intent.putExtra("bundle_key_from", "home")
                startActivity(intent)
            }

            "status" -> {
                val intent = Intent(this, SaverActivity::class.java)
                startActivity(intent)

            }

            "repeater" -> {
                val intent = Intent(this, RepeaterActivity::class.java)
                startActivity(intent)

            }

            "blank" -> {
                val intent = Intent(this, BlankTextActivity::class.java)
                startActivity(intent)

            }

            "clean" -> {
                val intent = Intent(this, CleanActivity::class.java)
                startActivity(intent)

            }

            "emoji" -> {
                val intent = Intent(this, EmojiActivity::class.java)
                startActivity(intent)

            }

            "name_gen" -> {
                val intent = Intent(this, NameGenActivity::class.java)
                startActivity(intent)

            }

            "quotes" -> {
                val intent = Intent(this, QuotesActivity::class.java)
                startActivity(intent)

            }
        }
        // When this check is true, the feature is still opened, but no ad request follows.
        if (AdEvaluation.IspMatcher.isFlagged()) {
            return
        }
        // The callback is empty, so the result of the ad request does not affect navigation. The
        // feature activity has already been started above.
        AdManager.getInstance()
            .showAd(this@DashboardActivity, "enter", object : AdCallback {
                override fun onAdShown() {}

                override fun onAdClosed() {}

                override fun onAdFailed(errorCode: Int) {}

                override fun onAdClicked() {}
            })
    }


    /**
     * Nested rather than inner, so it holds no reference to the activity.
     */
    class HomeAdCallback : NativeAdView.AdsCallback {
        override fun onAdShown() {
            // Each time the native view reports a shown ad, this asks AdManager to load for the
            // "home" placement.
            AdManager.getInstance().loadAd("home", null)
        }

        override fun onAdDismissed() {

        }
    }

    /** The top menu bar of the layout: its title, over the tiles. */
    fun initMenuPop() {
        // Looked up by ID because the binding does not keep these views. The checks in onCreate
        // ensure they exist.
        binding.root.findViewById<AppCompatTextView>(R.id.tv_home_top_title).setText(R.string.home_title)
        binding.root.findViewById<View>(R.id.top_menu_layout).bringToFront()
    }

    /**
     * Reads the secure setting that lists enabled accessibility services, separated by colons. A
     * null value becomes an empty string, which splits to one empty entry, so the result is false.
     */
    fun isAccessibilityEnabled(): Boolean {
        val services = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: ""
        // Matching on the package name plus "/" checks the component's package exactly. For
        // package "a.b", the list "x.y/.S:a.b/.T" gives true, while "a.bc/.T" does not match.
        return services.split(':').any { it.startsWith("$packageName/") }
    }
}
