/*
 * Adds gaps around RecyclerView items: every item gets divider, passed through ScreenUtils.dp2px,
 * below it, and when space is nonzero the first two columns get side offsets in raw pixels.
 */
package com.smart.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.smart.core.utils.ScreenUtils

class SpaceItemDecoration(
    private val divider: Int,
    private val space: Int = 0,
    private val spanCount: Int = 1,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = ScreenUtils.dp2px(divider)
        if (space != 0) {
            val position = parent.getChildAdapterPosition(view)
            // E.g. spanCount 2, space 20: column 0 gets left 20, right 10; column 1 gets left 10,
            // right 20; other columns get no side offset.
            val column = position % spanCount // item column
            when (column) {
                0 -> {
                    outRect.left = space
                    outRect.right = space / spanCount
                }
                1 -> {
                    outRect.left = space / spanCount
                    outRect.right = space
                }
            }
        }
    }
}
