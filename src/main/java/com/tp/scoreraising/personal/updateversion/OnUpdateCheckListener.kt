package com.tp.scoreraising.personal.updateversion

/**
 *  升级对话框监听接口
 */
interface OnUpdateCheckListener {
    
    /**
     * 取消升级
     */
    fun cancel()

    /**
     * 立即升级
     */
    fun update()

    /**
     * 不再提示
     */
    fun dismiss()
}
