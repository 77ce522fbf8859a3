package com.mm.common.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mm.common.R
import com.mm.common.viewmodel.PageViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.smart.core.databinding.ActivityFullStateLayoutBinding
import com.smart.core.databinding.ActivityRootStateLayoutBinding
import com.smart.core.utils.HeaderController
import com.smart.mvvm.bean.PageState
import com.smart.network.entity.Result

abstract class PageActivity<T : ViewDataBinding, Data> : KidReadBaseActivity<T>() {

    private var pageViewModel: PageViewModel<List<Data>>? = null

    abstract fun bindSmartRefreshLayout(): SmartRefreshLayout

    abstract fun refreshData(list: List<Data>)

    abstract fun loadMoreData(list: List<Data>)

    open fun getEmptyText(): Int = 0

    open fun getEmptyImage(): Int = 0

    override fun bindAction() {
        // Unchecked cast: bindVm must return a PageViewModel whose data is a list of Data, or this
        // throws at runtime.
        pageViewModel = bindVm() as PageViewModel<List<Data>>
        setBaseViewModel(pageViewModel)

        pageViewModel?.run {
            // Every paging result arrives on the "page_key" live data; nothing renders if the view
            // model never sets it.
            getData<MutableLiveData<Result<*>>>("page_key")?.observe(this@PageActivity,
                object : Observer<Result<*>> {
                    override fun onChanged(result: Result<*>) {
                        when (result) {
                            is Result.Loading -> {
                                // The full loading view shows only for the first load; refresh and
                                // load more rely on the refresh layout's own indicator.
                                if (pageViewModel?.getPageState() == PageState.Start)
                                    super@PageActivity.showLoading(result.loadingStringRes, result.isShowDialog)

                            }
                            is Result.Success<*> -> {
                                val data = result.data
                                super@PageActivity.showSuccess(data)

                                // Start and Refresh both replace the list; any other state appends
                                // through loadMoreData.
                                if (pageViewModel?.getPageState() == PageState.Start || pageViewModel?.getPageState() == PageState.Refresh) {
                                    bindSmartRefreshLayout().finishRefresh()
                                    // A non-list payload still ends the refresh spinner but leaves
                                    // the list and the page index unchanged.
                                    if (data != null && data is List<*>) {
                                        refreshData(data as List<Data>)
                                        if (data.size > 0) {
                                            // The index advances only on a non-empty page, so an
                                            // empty page is asked for again next time. An empty
                                            // first page turns load more off.
                                            pageViewModel?.inCreaseIndex()
                                            bindSmartRefreshLayout().setEnableLoadMore(true)
                                        } else {
                                            //完成
                                            bindSmartRefreshLayout().setEnableLoadMore(false)
                                        }
                                    }

                                } else {
                                    bindSmartRefreshLayout().finishLoadMore()
                                    if (data is List<*>) {
                                        loadMoreData(data as List<Data>)
                                        if (data.size > 0) {
                                            pageViewModel?.inCreaseIndex()
                                        } else {
                                            //完成
                                            bindSmartRefreshLayout().setEnableLoadMore(false)
                                        }
                                    }
                                }
                                // State goes back to Start after every result, so the next result
                                // counts as a first load unless refresh or loadMore sets it again.
                                pageViewModel?.setPageState(PageState.Start)
                            }
                            is Result.NoData -> {
                                // No data on the first load or a refresh shows the empty view;
                                // during load more it only disables further paging.
                                if (pageViewModel?.getPageState() == PageState.Start
                                        || pageViewModel?.getPageState() == PageState.Refresh
                                ) {
                                    bindSmartRefreshLayout().finishRefresh()
                                    // Activities with a header use the root state layout and the
                                    // rest use the full state layout, so a wrong cast here throws.
                                    if (this@PageActivity is HeaderController) {
                                        (rootBinding as ActivityRootStateLayoutBinding).stateView.showEmpty(
                                            getEmptyText(),
                                            getEmptyImage()
                                        )
                                    } else {
                                        (rootBinding as ActivityFullStateLayoutBinding).stateView.showEmpty(
                                            getEmptyText(),
                                            getEmptyImage()
                                        )
                                    }

                                } else {
                                    bindSmartRefreshLayout().finishLoadMore()
                                    //没有加载更多的数据了
                                    bindSmartRefreshLayout().setEnableLoadMore(false)
                                }
                                pageViewModel?.setPageState(PageState.Start)
                            }
                            is Result.Error<*> -> {
                                // Only a first-load error replaces the page with the error view; a
                                // refresh or load-more error just stops the spinner and keeps the
                                // current list.
                                if (pageViewModel?.getPageState() == PageState.Start) {
                                    super@PageActivity.showError(result.code, result.message)

                                } else {
                                    if (pageViewModel?.getPageState() == PageState.Refresh) {
                                        bindSmartRefreshLayout().finishRefresh()
                                    } else {
                                        bindSmartRefreshLayout().finishLoadMore()
                                    }
                                }
                                pageViewModel?.setPageState(PageState.Start)
                            }
                        }
                    }
                })
        }
    }

    override fun initView() {

        // Listeners call pageViewModel, which is set in bindAction; if initView runs first, pulls
        // do nothing until it is set.
        bindSmartRefreshLayout().apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageViewModel?.refresh()
                }
            })

            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageViewModel?.loadMore()
                }
            })
        }
    }

    override fun initData() {
        // Starts the first page with the subclass's empty text and image, so empty results match
        // getEmptyText and getEmptyImage.
        pageViewModel?.startLoad(
            loadingStringRes = R.string.loading, emptyText = getEmptyText(),
            emptyImage = getEmptyImage()
        )
    }
}
