/*
 * Declares the page states a screen switches between: loading, empty, no network, error, and
 * success with a result.
 */
package com.smart.core.utils

/**
 * 页面状态控制器
 */
interface StateViewController {
    //展示加载中
    fun showLoading(loadingStringRes: Int?, isShowDialog: Boolean = false)

    //展示空白页面
    fun showEmpty(emptyText: Int? = null, emptyImage: Int? = null)

    /**
     * Shows the no-network state, optionally as a dialog.
     */
    fun showNoNet(isShowDialog:Boolean = false)

    //展示失败界面
    fun showError(code: Long, message: String? = null)

    //数据加载完成，展示内容
    fun <T> showSuccess(result: T?)

}
