package com.smart.view.exts

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.smart.view.dialog.BaseDialog

/**
 * 功能： BaseDialog  拓展函数 得viewbinding
 * dataBinding 的父类
 */
fun <T : ViewDataBinding> BaseDialog<T>.bind() = lazy {
    // Inflated on first access of the lazy, and the result becomes the dialog's content view, so
    // the first access must happen before showing the dialog.
    val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(context), getLayoutId(), null, false)
    setContentView(binding.root)
    binding
}


/**
 * 功能： BaseDialog  拓展函数 动态设置 Dialog 的宽高 尺寸 eg: 0.8 为80%屏幕的宽高
 * dataBinding 的父类
 */
fun <T : ViewDataBinding> BaseDialog<T>.setWidthHeight(wPercent: Float, hPercent: Float) {
    // Throws if the dialog has no window; the attributes must be assigned back for the size change
    // to take effect.
    val params = window!!.attributes
    params.width = getWidthPercent(wPercent)
    params.height = getHeightPercent(hPercent)
    window!!.attributes = params
}


/**
 * 功能： BaseDialog  拓展函数 动态设置 Dialog 的宽度 尺寸 eg: 0.8 为80%屏幕的宽
 * dataBinding 的父类
 */
fun <T : ViewDataBinding> BaseDialog<T>.setWidth(wPercent: Float) {
    val params = window!!.attributes
    params.width = getWidthPercent(wPercent)
    window!!.attributes = params
}

/** The same, called with the dialog as first argument: setWidth(this, 0.8f). */
@JvmName("setWidthOf")
fun setWidth(dialog: BaseDialog<*>, wPercent: Float) = dialog.setWidth(wPercent)

/**
 * 功能： BaseDialog  拓展函数 动态设置 Dialog 的高度 尺寸 eg: 0.8 为80%屏幕的高
 * dataBinding 的父类
 */
fun <T : ViewDataBinding> BaseDialog<T>.setHeight(hPercent: Float) {
    val params = window!!.attributes
    params.height = getHeightPercent(hPercent)
    window!!.attributes = params
}

/** The same, called with the dialog as first argument: setHeight(this, 0.8f). */
@JvmName("setHeightOf")
fun setHeight(dialog: BaseDialog<*>, hPercent: Float) = dialog.setHeight(hPercent)

/**
 * 功能： BaseDialog  拓展函数 动态设置 Dialog 的高度 尺寸
 * dataBinding 的父类
 */
fun <T : ViewDataBinding> BaseDialog<T>.setHeightValue(height: Int) {
    val params = window!!.attributes
    params.height = height
    window!!.attributes = params
}

/**
 * 功能： BaseDialog  拓展函数 动态设置 Dialog 的宽度 尺寸
 * dataBinding 的父类
 */
fun <T : ViewDataBinding> BaseDialog<T>.setWidthValue(width: Int) {
    val params = window!!.attributes
    params.width = width
    window!!.attributes = params
}

/**
 * 功能： BaseDialog  拓展函数 获取width
 * dataBinding 的父类
 */
fun <T : ViewDataBinding> BaseDialog<T>.getWidthPercent(percent: Float): Int {
    val resources = context.resources
    val dm = resources.displayMetrics
    // Fraction of the full display size, e.g. 1080 px wide times 0.8 gives 864 px; the result is
    // truncated, not rounded.
    return (dm.widthPixels * percent).toInt()
}

/**
 * 功能： BaseDialog  拓展函数 获取Height
 * dataBinding 的父类
 */
fun <T : ViewDataBinding> BaseDialog<T>.getHeightPercent(percent: Float): Int {
    val resources = context.resources
    val dm = resources.displayMetrics
    return (dm.heightPixels * percent).toInt()
}
