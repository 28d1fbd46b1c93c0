/*
 * Builds the home dashboard: it inflates a layout, checks that a fixed set of child views exists,
 * and wires the menu buttons and feature tiles to actions. A tile click passes a type string to
 * checkPermissionsAndOpen. That method either goes straight to openFeature or hands off to
 * PermissionsActivity when the storage, media or notification-listener checks fail. openFeature
 * starts the matching activity and then requests an "enter" ad. The binding field is set in
 * onCreateView, read with !! in onViewCreated and cleared in onDestroyView, so listeners can only
 * be attached while the view exists.
 */
package com.tools.auto.recover.deleted.messages.main.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBindings
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity
import com.tools.auto.recover.deleted.messages.others.view.FeatureView
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity
import app.media2.ShareFragment
import databinding.DashboardBinding
import ads2.AdManager
import adcallback.AdCallback

class DashboardFragment : ShareFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it holds the views that the click
     * listeners are attached to.
     */
    var binding: DashboardBinding? = null

    /**
     * Gatekeeper for every tile click. Status and clean need all three checks, recover skips the
     * media check, and the remaining listed types open at once. A type that matches no branch does
     * nothing, and no ad is requested.
     */
    fun checkPermissionsAndOpen(type: String) {
        when (type) {
            "status" -> {
                // Forward to Status needs: Storage + Media + Notification
                if (hasStoragePermission() && hasMediaUri() && isNotificationListenerEnabled()) {
                    openFeature(type)
                } else {
                    // Falls back to the permissions screen with a key specific to this feature;
                    // status, clean and recover each pass their own value.
                    PermissionsActivity.start(requireActivity(), "forward_to_status")
                }
            }
            "clean" -> {
                // Clean needs: Storage + Media + Notification
                if (hasStoragePermission() && hasMediaUri() && isNotificationListenerEnabled()) {
                    openFeature(type)
                } else {
                    PermissionsActivity.start(requireActivity(), "forward_to_clean")
                }
            }
            "recover" -> {
                // Recover needs: Storage + Notification (no media required)
                if (hasStoragePermission() && isNotificationListenerEnabled()) {
                    openFeature(type)
                } else {
                    PermissionsActivity.start(requireActivity(), "forward_to_recover")
                }
            }
            "direct", "web_wa", "web_ms", "web_tg", "repeater" -> {
                // These don't require permissions
                openFeature(type)
            }
        }
    }

    /**
     * Maps a type to its activity and always follows with the ad request, even when the type
     * matches no branch. "web_wa" and "web_wa_dual" open the same screen.
     */
    fun openFeature(type: String) {
        when (type) {
            "recover" -> requireActivity().let {
                it.startActivity(Intent(it, DeletedActivity::class.java).apply {
                    // Tags the launch with where it came from; the recover route is the only one
                    // here that adds an extra.
                    putExtra("bundle_key_from", "home")
                })
            }
            "clean" -> requireActivity().let { it.startActivity(Intent(it, CleanActivity::class.java)) }
            "status" -> requireActivity().let { it.startActivity(Intent(it, SaverActivity::class.java)) }
            "direct" -> requireActivity().let { it.startActivity(Intent(it, DirectChatActivity::class.java)) }
            "repeater" -> requireActivity().let { it.startActivity(Intent(it, RepeaterActivity::class.java)) }
            "web_wa", "web_wa_dual" -> requireActivity().let { it.startActivity(Intent(it, WaWebActivity::class.java)) }
            "web_ms" -> requireActivity().let { it.startActivity(Intent(it, DualMsActivity::class.java)) }
            "web_tg" -> requireActivity().let { it.startActivity(Intent(it, DualTgActivity::class.java)) }
        }
        // Runs after startActivity has been called, so the ad is requested while the new screen is
        // launching. The callback ignores every result.
        AdManager.getInstance().showAd(requireActivity(), "enter", DashboardEnterCallback())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.btn_menu
        // The labelled run lets any failed lookup jump out with return@bind to the throw below;
        // only a full pass reaches return root.
        run bind@{
            val btnMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu) ?: return@bind
            missingId = R.id.btn_menu_help
            // A lookup whose result is discarded still fails the inflation when the view is
            // missing, even though the binding never keeps that view.
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu_help) ?: return@bind
            missingId = R.id.btn_menu_rate
            val btnMenuRate = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu_rate) ?: return@bind
            missingId = R.id.btn_menu_share
            val btnMenuShare = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu_share) ?: return@bind
            missingId = R.id.item_fun_clean
            val itemFunClean = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_clean) ?: return@bind
            missingId = R.id.item_fun_direct
            val itemFunDirect = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_direct) ?: return@bind
            missingId = R.id.item_fun_rdm
            ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_rdm) ?: return@bind
            missingId = R.id.item_fun_repeat
            val itemFunRepeat = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_repeat) ?: return@bind
            missingId = R.id.item_fun_status
            val itemFunStatus = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_status) ?: return@bind
            missingId = R.id.item_fun_web
            val itemFunWeb = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_web) ?: return@bind
            missingId = R.id.item_fun_web_1
            ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_web_1) ?: return@bind
            missingId = R.id.item_fun_web_ms
            val itemFunWebMs = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_web_ms) ?: return@bind
            missingId = R.id.item_fun_web_tg
            val itemFunWebTg = ViewBindings.findChildViewById<FeatureView>(view, R.id.item_fun_web_tg) ?: return@bind
            missingId = R.id.top_menu_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.top_menu_layout) ?: return@bind
            missingId = R.id.tv_home_top_title
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_home_top_title) ?: return@bind
            // The cast assumes the layout root is a ConstraintLayout. A different root type would
            // throw ClassCastException here rather than the missing-view error.
            val root = view as ConstraintLayout
            binding = DashboardBinding(
                root, btnMenu, btnMenuRate, btnMenuShare, itemFunClean, itemFunDirect,
                itemFunRepeat, itemFunStatus, itemFunWeb, itemFunWebMs, itemFunWebTg
            )
            return root
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu click opens a drawer only if the activity's first content child is a
        // DrawerLayout; otherwise the safe cast turns the click into a no-op. Every !! below
        // relies on onCreateView having set binding.
        super.onViewCreated(view, savedInstanceState)

        // Top menu: Menu, Rate, Share
        binding!!.btnMenu.setOnClickListener {
            (requireActivity().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? DrawerLayout)
                ?.openDrawer(GravityCompat.START)
        }
        binding!!.btnMenuRate.setOnClickListener {
            // Builds the store URI from the running package name, so no app id is written into the
            // code.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireActivity().packageName}")))
        }
        binding!!.btnMenuShare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${requireActivity().packageName}")
            // A null title leaves the chooser's heading to the system.
            startActivity(Intent.createChooser(share, null))
        }

        // Feature grid item click listeners
        binding!!.itemFunRepeat.setOnClickListener {
            // Each tile passes a fixed type string. These strings must match the branch labels in
            // checkPermissionsAndOpen, or the click is silently ignored.
            checkPermissionsAndOpen("repeater")
        }
        binding!!.itemFunClean.setOnClickListener {
            checkPermissionsAndOpen("clean")
        }
        binding!!.itemFunStatus.setOnClickListener {
            checkPermissionsAndOpen("status")
        }
        binding!!.itemFunWeb.setOnClickListener {
            checkPermissionsAndOpen("web_wa")
        }
        binding!!.itemFunWebMs.setOnClickListener {
            checkPermissionsAndOpen("web_ms")
        }
        binding!!.itemFunWebTg.setOnClickListener {
            checkPermissionsAndOpen("web_tg")
        }
        binding!!.itemFunDirect.setOnClickListener {
            checkPermissionsAndOpen("direct")
        }
    }

    /**
     * Satisfies AdCallback with empty handlers, so ad clicks, displays, failures and closes have
     * no effect on this screen.
     */
    class DashboardEnterCallback : AdCallback {
        override fun onAdClicked() {}
        override fun onAdShown() {}
        override fun onAdFailed(errorCode: Int) {}
        override fun onAdClosed() {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view references once its view is destroyed; a
        // new binding is made on the next onCreateView.
        binding = null
    }
}
