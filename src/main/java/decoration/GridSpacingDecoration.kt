/*
 * Sets each cell's offsets from its adapter position and the grid's column count. The left and
 * right shares depend on the column, a top gap goes only on the first row, and every cell gets a
 * bottom gap.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Even gaps of `spacing` pixels between the cells of a grid and around its edges. */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Any other layout manager is treated as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // A view being removed or not yet bound has no position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // With spacing 12 and 3 columns, columns 0, 1 and 2 get left 12, 8, 4 and right 4, 8, 12.
        // Each inner gap is then 4+8 or 8+4, and both outer edges are 12.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        // Every other row's top comes from the bottom gap of the row above.
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
