/*
 * Builds the navigation bar header for state-layout activities. getHeaderLayoutBinding inflates
 * view_navigation_bar and fills in the title, colours, back button and optional right button from
 * open hooks that subclasses override. The back button is shown and finishes the activity by
 * default, and the right button stays hidden unless isShowRight returns true. notNull is a small
 * guard that runs a block only when every argument is present.
 */
package com.smart.mvvm.activity

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.smart.core.databinding.ViewNavigationBarBinding
import com.smart.core.exts.clickDelay
import com.smart.core.utils.HeaderController
import com.smart.mvvm.R

abstract class UiBarStateActivity<T : ViewDataBinding> : UiStateActivity<T>(), HeaderController {

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        // Inflated with attachToRoot false, so the binding is returned for the caller to place in
        // headerContent.
        val viewNavigationBarBinding: ViewNavigationBarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_navigation_bar, headerContent, false)
        viewNavigationBarBinding.run {
            if (isShowBack()) {
                ivViewNavigationBarBack.visibility = View.VISIBLE
                // The back icon from setNavigationBarBgRes is applied as the button's background,
                // not as an image source.
                ivViewNavigationBarBack.setBackgroundResource(setNavigationBarBgRes())
                ivViewNavigationBarBack.clickDelay { onBackClick() }

            } else {
                ivViewNavigationBarBack.visibility = View.GONE
            }
            // setTextTitle must return a string resource id, or getString throws.
            tvViewNavigationBarTitle.text = getString(setTextTitle())
            tvViewNavigationBarTitle.setTextColor(resources.getColor(setTextColor()))
            // Despite its name, setNavigationBarBgColor supplies a background resource, a drawable
            // by default.
            clViewNavigationBackground.setBackgroundResource(setNavigationBarBgColor())
            if (isShowRight()) {
                tvViewNavigationBarRight.visibility = View.VISIBLE
                tvViewNavigationBarRight.setText(setRightText())
                tvViewNavigationBarRight.setTextColor(resources.getColor(setRightTextColor()))
                // The drawable goes to the left of the right-hand text; the default of 0 means no
                // drawable.
                tvViewNavigationBarRight.setCompoundDrawablesWithIntrinsicBounds(setRightDrawable(), 0, 0, 0)
                tvViewNavigationBarRight.clickDelay { onRightClick() }
            } else {
                tvViewNavigationBarRight.visibility = View.GONE
            }
        }
        return viewNavigationBarBinding

    }



    /**
     * 设置标题文字
     */
    open fun setTextTitle():Int=R.string.title_def

    /**
     * 设置右边按钮的默认文字
     */
    open fun setRightText():Int=R.string.title_right_def

    /**
     * 设置标题的颜色
     */
    open fun setTextColor():Int=R.color.color_444444

    /**
     * 设置右边按钮默认颜色
     */
    open fun setRightTextColor():Int=R.color.color_444444


    /**
     * 设置标题栏背景色
     */
    open fun setNavigationBarBgColor():Int=R.drawable.title_shape


    /**
     * 设置返回按钮的背景图
     */
    open fun setNavigationBarBgRes():Int=R.mipmap.icon_back

    /**
     * back 按钮点击事件
     */
    open fun onBackClick(){
      // Default back action closes the activity; override to intercept it.
      finish()
    }

    open fun isShowBack():Boolean = true

    open fun isShowRight():Boolean = false

    open fun setRightDrawable():Int = 0


    open fun onRightClick(){}

    /**
     * Returns block's result only when no argument is null: notNull(a, null) { … } gives null
     * without running the block, and with no arguments the block always runs.
     */
    fun <R> notNull(vararg args: Any?, block: () -> R): R? =
        if (args.filterNotNull().size == args.size) block() else null


}
