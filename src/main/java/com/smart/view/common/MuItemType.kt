package com.smart.view.common

/**
 * 功能：多布局 RecyclerViewd BindingAdapter 数据 获取itemType
 */
interface MuItemType{

    /**
     * Each multi-layout item reports its own view type.
     */
    val itemType:Int
}
