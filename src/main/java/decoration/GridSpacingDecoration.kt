/*
 * Sets each cell's offsets so that every gap between columns and between rows equals the chosen
 * spacing, with none at the outer edges. Both pixel sizes stay zero until withSpacing is called.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/** Spacing between the cells of a grid, none at its outer edges; sizes in dp. */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    private var horizontal = 0
    private var vertical = 0

    fun withSpacing(horizontalDp: Float, verticalDp: Float): GridSpacingDecoration {
        horizontal = SizeUtils.dp2px(horizontalDp)
        vertical = SizeUtils.dp2px(verticalDp)
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout manager is treated as a single column.
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // The column is the position modulo the span count, which counts every item as one span
        // wide.
        val column = position % spans
        // Each cell gives up the same width: column c keeps c/spans of the gap on its left.
        outRect.left = column * horizontal / spans
        // Example with 3 spans and 12 px: columns get left/right 0/8, 4/4 and 8/0, so each cell
        // gives up 8 px and each gap adds up to 12.
        outRect.right = horizontal - (column + 1) * horizontal / spans
        // Only rows after the first get a top gap, so no bottom gap is ever added under the last
        // row.
        outRect.top = if (position >= spans) vertical else 0
    }
}
