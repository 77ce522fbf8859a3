/*
 * Drives paged list loading for a fragment. The SmartRefreshLayout's refresh and load-more
 * gestures call the page view model, and results come back through a live data entry stored under
 * "page_key" in the model's mData. Setting pageViewModel registers a weakly held observer that
 * routes each PagerResultModel by pageType: START goes to doStart, LAST goes to doMore. doStart
 * replaces or prepends the first page, or switches to the empty state when a pulled refresh yields
 * nothing. doMore appends through footerLoadMoreData. pageViewModel must be set before initData
 * runs, or no load starts and no result is observed.
 */
package com.mm.common.fragment

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.mm.common.R
import com.mm.common.viewmodel.PageViewModel
import com.mm.common.viewmodel.PagerResultModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import androidx.databinding.ViewDataBinding

import java.lang.ref.WeakReference

abstract class PageFragment<T : ViewDataBinding, Data> : BaseFragment<T>() {

    /**
     * Assigning a model also makes it the baseViewModel and observes its "page_key" live data with
     * this fragment as lifecycle owner, so results arrive only while the fragment is active.
     */
    var pageViewModel: PageViewModel<*>? = null
        set(value) {
            field = value
            baseViewModel = value
            pageViewModel?.run {
                // Shared live data under "page_key", created on first use
                val liveData =
                    (this.mData["page_key"]
                        ?: MutableLiveData<Any>().apply {
                            this@run.mData["page_key"] = this
                        }) as MutableLiveData<Any>
                liveData.observe(
                    this@PageFragment,
                    PageFragmentPageViewModelObserver(this@PageFragment)
                )
            }
        }

    /**
     * This is called afresh on every use in this class, so finishRefresh, finishLoadMore and
     * setEnableLoadMore act on whatever instance it returns at that moment.
     */
    abstract fun bindSmartRefreshLayout(): SmartRefreshLayout

    override fun initView() {

        bindSmartRefreshLayout().apply {
            setOnRefreshListener {
                pageViewModel?.refresh()
            }
            setOnLoadMoreListener {
                pageViewModel?.loadMore()
            }
        }
    }

    /**
     * Resets to page 1 before startLoad, which receives the loading string and the empty-state
     * text and image ids.
     */
    override fun initData() {
        pageViewModel?.pageIndex = 1
        pageViewModel?.startLoad(R.string.loading, getEmptyText(), getEmptyImage())
    }

    /**
     * The default of 0 passes no resource id; subclasses override both to give the empty state a
     * string and a drawable.
     */
    open fun getEmptyText() = 0
    open fun getEmptyImage() = 0

    /**
     * Handles a START result. A pull-to-refresh returning 20 items shows the list, re-enables load
     * more, calls refreshData and advances the index. A pull-to-refresh returning 0 items hides
     * content, shows the empty state and disables load more. An empty non-pull result only ends
     * the refresh.
     */
    private fun doStart(list: List<Data>) {
        // The refresh spinner is stopped first, whatever the list holds.
        bindSmartRefreshLayout().finishRefresh()
        pageViewModel?.apply {
            if (list.isNotEmpty()) {
                // Only a pull-to-refresh replaces the data; otherwise the page is prepended
                // through headerLoadMoreData. A refresh with data shows the list again and lets it
                // load more, after an empty one hid it.
                if (isPullToRefresh()) {
                    this@PageFragment.showSuccess(list)
                    bindSmartRefreshLayout().setEnableLoadMore(true)
                    refreshData(list)
                } else headerLoadMoreData(list)
                // The index advances only when a page brought items, so an empty result leaves the
                // next request on the same page.
                inCreaseIndex()
            } else {
                if (isPullToRefresh()) {
                    content.visibility = View.GONE
                    showEmpty(getEmptyText(), getEmptyImage())
                    bindSmartRefreshLayout().setEnableLoadMore(false)
                }
            }

        }
    }

    abstract fun refreshData(list: List<Data>)
    open fun headerLoadMoreData(list: List<Data>) {}
    abstract fun footerLoadMoreData(list: List<Data>)

    /**
     * Handles a LAST result. footerLoadMoreData receives the list even when it is empty, and the
     * index advances only for a non-empty list.
     */
    private fun doMore(list: List<Data>) {
        bindSmartRefreshLayout().finishLoadMore()
        pageViewModel?.apply {
            footerLoadMoreData(list)
            if (list.isNotEmpty()) {
                inCreaseIndex()
            } else {
                // Load more is switched off only when the model reports a pull-to-refresh.
                if (isPullToRefresh()) bindSmartRefreshLayout().setEnableLoadMore(false)
            }
        }
    }

    /**
     * Holds the fragment weakly so the view model's live data does not keep it reachable; once it
     * is collected, results are dropped.
     */
    private class PageFragmentPageViewModelObserver<Data>(pf: PageFragment<*, Data>) :
        Observer<Any> {
        private val pageFragmentWR: WeakReference<PageFragment<*, Data>> =
            WeakReference<PageFragment<*, Data>>(pf)

        /**
         * Values that are not a PagerResultModel are ignored. datas is cast unchecked to the
         * fragment's Data type.
         */
        override fun onChanged(any: Any) {
            if (any is PagerResultModel<*>) {
                when (any.pageType) {
                    PagerResultModel.PageType.LAST -> {
                        pageFragmentWR.get()?.doMore(any.datas as MutableList<Data>)
                    }
                    PagerResultModel.PageType.START -> {
                        pageFragmentWR.get()?.doStart(any.datas as MutableList<Data>)
                    }
                }
            }
        }
    }
}
