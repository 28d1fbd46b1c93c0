/*
 * Holds the chats detail screen's views, all passed in by the caller; @JvmField lets Java read
 * them as plain fields.
 */
package databinding

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Views of rdm_activity_chats_detail; selectAll is the deleted-only filter button. */
class ActivityChatsDetailBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnBack: AppCompatImageView,
    @JvmField val btnFilter: AppCompatImageView,
    @JvmField val emptyLayout: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val tvTitle: AppCompatTextView
) {
    /**
     * A second name for btnFilter, not another view: a listener or image set through either name
     * changes the same button.
     */
    @JvmField
    val selectAll: AppCompatImageView = btnFilter
}
