/*
 * A tab-bar item that inflates an icon-and-label layout and switches both between a default and a
 * pressed look. setContent copies the text and resource ids from a BottomViewBuilder, then draws
 * the current state. A click on the inner layout flips the item to pressed and notifies the
 * caller, and recoverStatus puts it back to default. A resource id of zero is skipped, so the icon
 * background or text color keeps whatever it already had.
 */
package com.smart.core.base.widget.bottom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.smart.core.R

@SuppressLint("InflateParams")
public class BottomView : LinearLayout {

    private var llParent: LinearLayout? = null
    private var imageView: ImageView? = null
    private var textView: TextView? = null

    public var uniquely: Int? = null
    private var defaultResId = 0
    private var pressResId = 0
    private var defaultTextColorResId = 0
    private var pressTextColorResId = 0
    private var isPress = false

    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout is inflated with a null root and then added as the only child, so the three
        // fields below point into that child.
        val view = View.inflate(context, R.layout.view_tab_footer, null)
        llParent = view.findViewById(R.id.ll_view_tab_footer_icon)
        imageView = view.findViewById(R.id.iv_view_tab_footer_icon)
        textView = view.findViewById<TextView>(R.id.tv_view_tab_footer_content)
        addView(view)
    }


    public fun setContent(bottomViewBuilder: BottomViewBuilder) {
        textView?.text = bottomViewBuilder.text
        defaultResId = bottomViewBuilder.defaultResId
        pressResId = bottomViewBuilder.pressResId
        defaultTextColorResId = bottomViewBuilder.defaultTextColorResId
        pressTextColorResId = bottomViewBuilder.pressTextColorResId
        showFooterImage()
    }

    /**
     * Taps are ignored while the item is pressed, so only a tap on an unpressed item reaches
     * clickListener. The listener receives this BottomView, not the tapped inner layout.
     */
    public fun setItemClickListener(clickListener: OnClickListener?) {
        llParent?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (!isPress) {
                    changeStatus()
                    clickListener?.onClick(this@BottomView)
                }
            }
        })
    }

    private fun changeStatus() {
        isPress = !isPress
        showFooterImage()
    }

    /**
     * The item is redrawn only if it was pressed; an item already in the default state is left
     * untouched.
     */
    public fun recoverStatus() {
        val state = isPress
        isPress = false
        if (state) {
            showFooterImage()
        }
    }

    private fun showFooterImage() {
        if (isPress) {
            if (pressResId != 0) {
                imageView?.background = context.resources.getDrawable(pressResId)
            }
            if (pressTextColorResId != 0) {
                textView?.setTextColor(context.resources.getColor(pressTextColorResId))
            }
        } else {
            if (defaultResId != 0) {
                imageView?.background = context.resources.getDrawable(defaultResId)
            }
            if (defaultTextColorResId != 0) {
                textView?.setTextColor(context.resources.getColor(defaultTextColorResId))
            }
        }
    }
}
