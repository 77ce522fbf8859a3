/*
 * An item decoration that gives every item the same fixed offsets on each supplied side. Null
 * sides stay at zero, because RecyclerView clears outRect before each call.
 */
package com.smart.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The values are raw pixels and apply to every item, so gaps between items add up; for example,
 * top=10 and bottom=10 give 20px between rows.
 */
class RecyclerViewSpacesItemDecoration
/**
 * 类，功能：设置边距
 */(
    /**
     * 类，功能：设置top值
     */
    private val top: Int? = null,
    /**
     * 类，功能：设置left值
     */
    private val left: Int? = null,
    /**
     * 类，功能：设置bottom值
     */
    private val bottom: Int? = null,
    /**
     * 类，功能：设置right值
     */
    private val right: Int? = null
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        // 判断，如果传入的top值不为空设置giv top值
        if (top != null) {
            outRect.top = top
        }

        if (left != null) {
            outRect.left = left
        }

        if (bottom != null) {
            outRect.bottom = bottom
        }

        if (right != null) {
            outRect.right = right
        }
    }
}
