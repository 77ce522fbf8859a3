package com.mm.common.viewmodel

import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.bean.PageState
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result
import okhttp3.RequestBody

abstract class PageViewModel<T> : BaseViewModel() {
    companion object {
        const val page_key = "page_key"
    }

    var pageIndex: Int = 1

    private var pageState:PageState=PageState.Start

    fun getPageState() = pageState

    fun setPageState(state: PageState) {
        pageState = state
    }

    abstract val pageSize:Int

    private var otherParams: Map<String, Any> =HashMap()

    open fun isPullToRefresh(): Boolean = true
    open suspend fun remoteApiByGet(pageNo: Int, pageSize: Int): Result<T>? = null
    open suspend fun remoteApiByPost(requestBody: RequestBody): Result<T>? = null

    fun startLoad(
        loadingStringRes: Int,
        emptyText: Int?,
        emptyImage: Int?
    ) {
        pageState = PageState.Start
        loadingStringRes.apply {
            execute(this) { checkPostGet(emptyText, emptyImage) }
        }
    }

    fun refresh() {
        pageState = PageState.Refresh
        // Pull-to-refresh resets paging to the first page; otherwise the current pageIndex is
        // reloaded.
        if (this.isPullToRefresh()) {
            pageIndex = 1
        }
        execute(isShowLoading = false) { checkPostGet() }
    }

    fun loadMore() {
        pageState = PageState.LoadMore
        execute(isShowLoading = false) { checkPostGet() }
    }

    // Tries the POST source first and falls back to the GET source when it yields nothing
     suspend fun checkPostGet(emptyText: Int?=null, emptyImage: Int?=null) {
        remoteApiByPost(
            getJsonParams(
                JsonUtil.toJson(
                    mapOf(
                        "page" to pageIndex, "pageSize" to pageSize
                    ) + otherParams
                )
            ))?.apply {
            // An empty result carries the caller's empty-state image and text; both are null on
            // refresh or load more.
            if (this is Result.NoData) {
                drawable = emptyImage
                text = emptyText
            }
            setLiveData(page_key, this)
        } ?: remoteApiByGet(pageIndex, pageSize)?.apply {
            if (this is Result.NoData) {
                drawable = emptyImage
                text = emptyText
            }
            setLiveData(page_key, this)
        }
    }

    /**
     * Callers advance the page before loadMore, because loadMore does not change pageIndex.
     */
    fun inCreaseIndex() {
        pageIndex++
    }

    fun addParams(vararg pair: Pair<String, Any>) {
        // Each call replaces all earlier extra parameters instead of adding to them.
        otherParams = pair.toMap()
    }
}
