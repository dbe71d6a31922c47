/*
 * Puts a fixed bottom offset on each item except the last; the offset is set in dp or px through
 * chainable setters.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/** Leaves a space below every item but the last. */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    private var spacePx = 0

    fun setSpace(dp: Float): SpaceItemDecoration = apply { spacePx = SizeUtils.dp2px(dp) }

    fun setSpacePx(px: Int): SpaceItemDecoration = apply { spacePx = px }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With no adapter the count is 0, so no item gets space; the NO_POSITION check keeps its
        // -1 from passing the count test.
        if (position != RecyclerView.NO_POSITION && position < count - 1) outRect.bottom = spacePx
    }
}
