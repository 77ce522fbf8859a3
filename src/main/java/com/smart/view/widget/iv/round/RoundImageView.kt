/*
 * Clips the image to a rounded rectangle with 8dp corners.
 */
package com.smart.view.widget.iv.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.smart.core.utils.ScreenUtils

/** An image view drawn with rounded corners. */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val radius = ScreenUtils.dp2px(8f).toFloat()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // The path is rebuilt from the current size on each draw and clipped before super.onDraw,
        // so the image is cut to it even after a resize.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
