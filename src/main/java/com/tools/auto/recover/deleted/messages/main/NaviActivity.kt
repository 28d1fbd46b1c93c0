/*
 * Builds the navigation graph in code rather than from XML. It finds or adds the NavHostFragment,
 * registers the two fragment destinations by class name, and hands the graph to the NavController.
 * The bottom bar is then bound to that controller, and a listener is told of every destination
 * change.
 */
package com.tools.auto.recover.deleted.messages.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import ads.BannerActivity
import app.ui.listeners.NaviDestinationListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.settings.MenuActivity

/**
 * The alternate shell: a bottom bar between DashboardFragment and HomeFragment (the recover lists)
 * and a drawer with the settings. Each change of page asks for the "enter" ad.
 */
class NaviActivity : BannerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navi)
        // On recreation the host is found again in the fragment manager; a new one is added only
        // on a first start.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
            ?: NavHostFragment().also {
                // commitNow runs the transaction synchronously, so the host's navController can be
                // read on the next lines. setPrimaryNavigationFragment lets the host handle back
                // presses.
                supportFragmentManager.beginTransaction().replace(R.id.nav_host, it).setPrimaryNavigationFragment(it).commitNow()
            }
        val navController = host.navController
        val provider = navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(FragmentNavigator.Destination(fragments).apply {
            id = R.id.navigation_dashboard
            // Destinations are found by class-name strings, so renaming or moving either fragment
            // breaks navigation at runtime, not at compile time.
            setClassName(DASHBOARD_FRAGMENT)
        })
        graph.addDestination(FragmentNavigator.Destination(fragments).apply {
            id = R.id.navigation_home
            setClassName(HOME_FRAGMENT)
        })
        graph.setStartDestination(R.id.navigation_dashboard)
        navController.graph = graph
        // The bar's menu item ids must equal the destination ids for a tap to navigate.
        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.nav_view), navController)
        // Because it is added after the graph is set, the listener is called at once for the start
        // destination, then for each later change.
        navController.addOnDestinationChangedListener(NaviDestinationListener(this))
        findViewById<View>(R.id.drawer_settings).setOnClickListener {
            startActivity(Intent(this, MenuActivity::class.java))
        }
    }

    companion object {
        const val DASHBOARD_FRAGMENT = "com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment"
        const val HOME_FRAGMENT = "com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment"
    }
}
