/*
 * Inflates fragment_home and finds the menu and help buttons, tabs, pager, the selection bar with
 * its count, back and delete controls, and the banner container. Properties are plain vals, so
 * Java reads them through getters such as getRoot and getTabs.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tools.auto.recover.deleted.messages.R

/** Views of fragment_home (HomeFragment, the recover lists of NaviActivity). */
class FragmentHomeBinding(
    val root: LinearLayout,
    val btnMenu: View,
    val btnRecoverHelp: View,
    val tabs: TabLayout,
    val viewPager: ViewPager,
    val selectLayout: View,
    val tvSelectCount: TextView,
    val btnSelectBack: View,
    val btnSelectDelete: View,
    val bannerContainer: FrameLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding {
            // The cast needs a LinearLayout root. With a parent and attachToParent false, the
            // parent only supplies the root's layout params.
            val root = inflater.inflate(R.layout.fragment_home, parent, attachToParent) as LinearLayout
            // Arguments are positional and several share the View type, so this order must match
            // the constructor's.
            return FragmentHomeBinding(
                root, root.findViewById(R.id.btn_menu), root.findViewById(R.id.btn_recover_help),
                root.findViewById(R.id.tabs), root.findViewById(R.id.view_pager), root.findViewById(R.id.select_layout),
                root.findViewById(R.id.tv_select_count), root.findViewById(R.id.btn_select_back),
                root.findViewById(R.id.btn_select_delete), root.findViewById(R.id.banner_container)
            )
        }
    }
}
