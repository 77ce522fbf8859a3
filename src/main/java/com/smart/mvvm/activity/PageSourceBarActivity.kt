/*
 * Drives a paged list on an XRecyclerView from the results a PageViewModel posts. Assigning
 * pageViewModel passes it to the base class and observes its "page_key" LiveData. Each Result is
 * handled according to the model's pageState: Start and Refresh replace the adapter's data, and
 * any other state appends it as a further page. A batch at least pageSize long keeps load-more
 * open and advances the page index, while a shorter batch marks the end. Every Success, NoData or
 * Error resets the state to Start, and the overridden show* methods apply the same rules when
 * called directly.
 */
package com.smart.mvvm.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.smart.core.databinding.ActivityFullStateLayoutBinding
import com.smart.core.databinding.ActivityRootStateLayoutBinding
import com.smart.core.exts.toast
import com.smart.core.utils.HeaderController
import com.smart.mvvm.R
import com.smart.mvvm.bean.PageState
import com.smart.mvvm.viewmodel.PageViewModel
import com.smart.network.entity.Result
import com.smart.view.adapter.BaseRVSimpleAdapter
import com.smart.view.widget.xrecyclerview.XRecyclerView

/**
 * des:item数据的加载更新ui
 */
@Deprecated(message = "this function is deprecated!")
abstract class PageSourceBarActivity<T : ViewDataBinding, Data> : UiBarStateActivity<T>() {

    /**
     * Each assignment adds a further observer to the same LiveData, so this should be set only
     * once.
     */
    var pageViewModel: PageViewModel<List<Data>>? = null
        set(value) {
            field = value
            setBaseViewModel(field)
            field?.run {
                // getOrPut creates the "page_key" LiveData if the model has none yet, so observing
                // works before anything is posted; the observer is bound to this activity's
                // lifecycle.
                mData.getOrPut("page_key") { MutableLiveData<Any>() }.observe(this@PageSourceBarActivity) {
                    when (it) {
                        is Result.Loading -> if ((pageViewModel?.pageState == PageState.Start)) {
                            // Only the initial load shows the loading UI; refresh and load-more
                            // rely on the list's own header and footer.
                            super.showLoading(it.loadingStringRes, it.isShowDialog)
                        }
                        is Result.Success -> {
                            it.data.run {
                                // super skips this class's showSuccess override, so the list is
                                // not bound a second time here.
                                super.showSuccess(this)
                                if (pageViewModel?.pageState == PageState.Start || pageViewModel?.pageState == PageState.Refresh) {
                                    bindXRecyclerView().refreshComplete()
                                    if (this is List<*>) {
                                        (bindXRecyclerView().adapter as? BaseRVSimpleAdapter<Data>)?.setData(this as List<Data>)
                                        // With pageSize 20, a batch of 20 leaves load-more on and
                                        // increases the index, while 12 items sets no-more; if the
                                        // model is null the threshold is 0, so any list counts as
                                        // full.
                                        if (this.size >= (pageViewModel?.pageSize ?: 0)) {
                                            bindXRecyclerView().setNoMore(false)
                                            pageViewModel?.inCreaseIndex()
                                        } else {
                                            bindXRecyclerView().setNoMore(true)
                                        }
                                    }
                                    // Called with the raw data on every Start or Refresh success,
                                    // even when it is not a list.
                                    doSomeThing(this)
                                } else {
                                    // Any state other than Start or Refresh is treated as
                                    // load-more, so the batch is appended.
                                    if (this is List<*>) {
                                        bindXRecyclerView().loadMoreComplete()
                                        (bindXRecyclerView().adapter as? BaseRVSimpleAdapter<Data>)?.addMoreData(this as List<Data>)
                                        if (this.size >= (pageViewModel?.pageSize ?: 0)) {
                                            bindXRecyclerView().setNoMore(false)
                                            pageViewModel?.inCreaseIndex()
                                        } else {
                                            bindXRecyclerView().setNoMore(true)
                                        }
                                    }
                                    doSomeThing(this)
                                }
                            }
                            // Without this reset, a later result would be handled as part of
                            // whatever request came before it.
                            pageViewModel?.pageState = PageState.Start
                        }
                        is Result.NoData -> {
                            if (pageViewModel?.pageState == PageState.Start || pageViewModel?.pageState == PageState.Refresh) {
                                // Only a refresh has an open header to close; the first load has
                                // none.
                                if (pageViewModel?.pageState == PageState.Refresh) {
                                    bindXRecyclerView().refreshComplete()
                                }
                                // Activities that are HeaderController use the root state layout
                                // binding; both branches show the empty view with this activity's
                                // text and image.
                                if (this@PageSourceBarActivity is HeaderController) {
                                    (rootBinding_2 as ActivityRootStateLayoutBinding).stateView.showEmpty(getEmptyText(), getEmptyImage())
                                } else {
                                    (rootBinding_2 as ActivityFullStateLayoutBinding).stateView.showEmpty(getEmptyText(), getEmptyImage())
                                }
                            } else {
                                // An empty further page only closes the footer; the items already
                                // shown stay.
                                bindXRecyclerView().loadMoreComplete()
                            }
                            pageViewModel?.pageState = PageState.Start
                        }
                        is Result.Error -> {
                            if (pageViewModel?.pageState == PageState.Start || pageViewModel?.pageState == PageState.Refresh) {
                                // A failed first load shows the error page; a failed refresh ends
                                // the header and shows a toast, keeping the list on screen.
                                if (pageViewModel?.pageState == PageState.Start) {
                                    super.showError(it.code, it.message)
                                } else {
                                    bindXRecyclerView().refreshComplete()
                                    toast(R.string.load_error)
                                }
                            } else {
                                // A failed load-more keeps the loaded items and reports the
                                // failure with a toast.
                                bindXRecyclerView().loadMoreComplete()
                                toast(R.string.load_error)
                            }
                            pageViewModel?.pageState = PageState.Start
                        }
                    }
                }

            }
        }


    /**
     * Hook for subclasses; the observer calls it after each successful result. The default does
     * nothing.
     */
    open fun doSomeThing(t: Any?) {

    }

    override fun initView() {
        // Pull-to-refresh and scroll-to-end are forwarded to the model, and their results come
        // back through the observer.
        bindXRecyclerView().setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                pageViewModel?.refresh()
            }

            override fun onLoadMore() {
                pageViewModel?.loadMore()
            }

        })
    }

    /**
     * Called many times, so it must return the same view every time.
     */
    abstract fun bindXRecyclerView(): XRecyclerView

    /**
     * Resource id passed to the empty state view and to startLoad; defaults to 0 unless a subclass
     * overrides it.
     */
    open fun getEmptyText(): Int {
        return 0
    }

    open fun getEmptyImage(): Int {
        return 0
    }

    override fun initData() {
        // Starts the first page using the loading string and the empty resources.
        pageViewModel?.startLoad(R.string.loading, getEmptyText(), getEmptyImage())
    }

    override fun showLoading(loadingStringRes: Int?, isShowDialog: Boolean) {
        // Direct calls follow the observer's rule: a loading view only for the initial load.
        if (pageViewModel?.pageState == PageState.Start) {
            super.showLoading(loadingStringRes, isShowDialog)
        }
    }

    override fun <T> showSuccess(t: T) {
        pageViewModel?.run {
            // Skipped entirely while the model is null. Unlike the observer, this path handles
            // Refresh in the non-Start branch and never calls doSomeThing.
            super.showSuccess(t)
            if (this.pageState == PageState.Start) {
                if (t is List<*>) {
                    (bindXRecyclerView().adapter as? BaseRVSimpleAdapter<Data>)?.setData(t as List<Data>)
                    if (t.size >= pageSize) {
                        bindXRecyclerView().setNoMore(false)
                        pageViewModel?.inCreaseIndex()
                    } else {
                        bindXRecyclerView().setNoMore(true)
                    }
                }
            } else {
                if (t is List<*>) {
                    if (pageViewModel?.pageState == PageState.Refresh) {
                        bindXRecyclerView().refreshComplete()
                        (bindXRecyclerView().adapter as? BaseRVSimpleAdapter<Data>)?.setData(t as List<Data>)
                    } else {
                        bindXRecyclerView().loadMoreComplete()
                        (bindXRecyclerView().adapter as? BaseRVSimpleAdapter<Data>)?.addMoreData(t as List<Data>)
                    }
                    if (t.size >= pageSize) {
                        bindXRecyclerView().setNoMore(false)
                        pageViewModel?.inCreaseIndex()
                    } else {
                        bindXRecyclerView().setNoMore(true)
                    }
                }
            }
            pageViewModel?.pageState = PageState.Start
        }
    }

    override fun showEmpty(emptyText: Int?, emptyImage: Int?) {
        // Only the first load shows the full empty page; otherwise only the header or footer is
        // closed.
        if (pageViewModel?.pageState == PageState.Start) {
            super.showEmpty(emptyText, emptyImage)
        } else {
            if (pageViewModel?.pageState ?: null == PageState.Refresh) {
                bindXRecyclerView().refreshComplete()
            } else {
                bindXRecyclerView().loadMoreComplete()
            }
        }
        pageViewModel?.pageState = PageState.Start
    }

    override fun showError(code: Long, message: String?) {
        // Only the first load shows the error page; a failed refresh or load-more keeps the list
        // and shows a toast.
        if (pageViewModel?.pageState == PageState.Start) {
            super.showError(code, message)
        } else {
            if (pageViewModel?.pageState ?: null == PageState.Refresh) {
                bindXRecyclerView().refreshComplete()
            } else {
                bindXRecyclerView().loadMoreComplete()
            }
            toast(R.string.load_error)
        }
        pageViewModel?.pageState = PageState.Start
    }

    override fun bindAction() {
        // The setter runs here, so this is where observation of the model begins.
        pageViewModel = bindVm() as PageViewModel<List<Data>>?
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, then the list releases its own resources.
        bindXRecyclerView().destroy()
    }

}
