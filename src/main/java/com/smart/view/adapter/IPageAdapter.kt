/*
 * Lets paging code replace the list or append the next page.
 */
package com.smart.view.adapter

interface IPageAdapter<T> {
    fun setData(mDataList: List<T>?)
    fun addMoreData(dataList: List<T>)
}
