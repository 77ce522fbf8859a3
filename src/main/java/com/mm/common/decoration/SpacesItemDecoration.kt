/*
 * Insets depend only on the adapter position, so neighbours share one bottom gap rather than two.
 */
package com.mm.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list gap of [space] px around each item, the first one also gets it above. */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        // The check uses the adapter position, not the child index, so scrolling doesn't move the
        // extra top gap.
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = space
    }
}
