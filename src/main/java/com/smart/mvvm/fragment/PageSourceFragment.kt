/*
 * Paged list screen built on UiStateFragment. Assigning pageViewModel reuses or creates a LiveData
 * stored under "page_key" in the view model's mData and observes it. Loading and Error results go
 * to the inherited state display, while Success lists go to doStart or doMore depending on the
 * view model's pageState. The XRecyclerView's refresh and load-more gestures call the view model's
 * refresh and loadMore, and initData resets pageIndex to 1 before the first load. After each page,
 * a full page keeps load-more open and advances pageIndex, while a short page marks the end.
 */
package com.smart.mvvm.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.smart.mvvm.R
import com.smart.mvvm.bean.PageState
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.mvvm.viewmodel.PageViewModel
import com.smart.network.entity.Result
import com.smart.view.adapter.BaseRVSimpleAdapter
import com.smart.view.widget.xrecyclerview.XRecyclerView

/**
 * des: 分页加载UI类
 * 带刷新和加载更多, 以及空视图
 */
@Deprecated(message = "this function is deprecated!")
abstract class PageSourceFragment<T: ViewDataBinding, Data> : UiStateFragment<T>() {

    /**
     * Holds paging state (pageIndex, pageSize, pageState); each assignment registers one more
     * observer on the page LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    var pageViewModel : PageViewModel<*>? = null
        set(value) {
            field = value
            // The same object also becomes baseViewModel, so the inherited state observer and
            // retry listener attach to it as well.
            baseViewModel = pageViewModel as BaseViewModel?
            pageViewModel?.run {
                // Only the first access creates and stores the LiveData; later ones reuse it, so
                // the view model and fragment share one channel.
                mData["page_key"].let {
                    val liveData: MutableLiveData<Result<*>>
                    if (it == null) {
                        liveData = MutableLiveData<Result<*>>()
                        mData["page_key"] = liveData
                    } else {
                        liveData = it as MutableLiveData<Result<*>>
                    }
                    //分页数据状态变化
                    liveData.observe(this@PageSourceFragment, Observer { result ->
                        when (result) {
                            is Result.Loading -> super@PageSourceFragment.showLoading(result.loadingStringRes, result.isShowDialog)
                            is Result.Error -> super@PageSourceFragment.showError(result.code, result.message)
                            is Result.Success<*> -> {
                                val list = result.data as List<Data>
                                // Start results go to doStart; Refresh and LoadMore results both
                                // go to doMore.
                                if (pageState == PageState.Start) doStart(list) else doMore(list)
                            }
                            else -> {}
                        }
                    })
                }
            }
        }

    override fun bindAction() {
        // Routing through the pageViewModel setter also sets baseViewModel, so the parent's
        // bindAction is not needed.
        pageViewModel = bindVm() as PageViewModel<*>?
    }

    abstract fun bindXRecyclerView() : XRecyclerView

    override fun initView() {
        bindXRecyclerView().setLoadingListener(object : XRecyclerView.LoadingListener{
            override fun onLoadMore() {
                pageViewModel?.loadMore()
            }

            override fun onRefresh() {
                pageViewModel?.refresh()
            }
        })
    }

    override fun initData() {
        // Because retry calls initData, a retry also restarts from page 1.
        pageViewModel?.pageIndex = 1
        pageViewModel?.startLoad(R.string.loading, getEmptyText(), getEmptyImage())
    }

    open fun getEmptyText() : Int = 0

    open fun getEmptyImage() : Int = 0

    /**
     * 加载更多前对新数据进行处理，默认直接返回
     */
    open fun checkData(list : List<Data>) : List<Data> = list

    /**
     * 自动初始化刷新
     */
    internal fun doStart(t: List<Data>) {
        bindXRecyclerView().refreshComplete()
        // An empty first page hides content, which lets showEmpty act, since it only shows the
        // empty layout while content is GONE.
        if (t.isNotEmpty()) {
            (bindXRecyclerView().adapter as? BaseRVSimpleAdapter<Data, *>)?.setData(t)
            // Example: with pageSize 20, a page of 20 keeps load-more on and moves pageIndex from
            // 1 to 2, while a page of 15 sets no-more and leaves the index unchanged.
            if (t.size >= pageViewModel!!.pageSize) {
                bindXRecyclerView().setNoMore(false)
                increaseIndex()
            } else {
                //没有更多数据
                bindXRecyclerView().setNoMore(true)
            }
        } else {
            //内容显示为空
            content.visibility = View.GONE
            //配置空图片和空文字
            showEmpty(getEmptyText(), getEmptyImage())
        }
    }

    fun increaseIndex() {
        // The !! means this throws if no view model is bound.
        pageViewModel!!.run { pageIndex += 1 }
    }

    /**
     * 做刷新和加载跟多的更新UI
     */
    internal fun doMore(t: List<Data>) {
        pageViewModel?.run {
            // Refresh replaces the adapter data; load-more appends the list after passing it
            // through checkData.
            if (pageState == PageState.Refresh) {
                bindXRecyclerView().refreshComplete()
                (bindXRecyclerView().adapter as? BaseRVSimpleAdapter<Data, *>)?.setData(t)
            } else {
                bindXRecyclerView().loadMoreComplete()
                (bindXRecyclerView().adapter as? BaseRVSimpleAdapter<Data, *>)?.addMoreData(checkData(t))
            }
            if (t.size >= pageSize) {
                bindXRecyclerView().setNoMore(false)
                increaseIndex()
            } else {
                //没有更多数据
                bindXRecyclerView().setNoMore(true)
            }
            // Runs after the index update, for both refresh and load-more.
            doSomeThing(t)
        }
    }

    /**
     * 在刷新和加载更多之后触发的其他操作
     */
    open fun doSomeThing(t: Any?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the list view after the base teardown.
        bindXRecyclerView().destroy()
    }
}
