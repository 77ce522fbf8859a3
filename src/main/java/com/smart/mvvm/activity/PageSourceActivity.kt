/*
 * Base activity for a paged list shown in an XRecyclerView and driven by a PageViewModel.
 * bindAction assigns pageViewModel from bindVm; the setter registers the model with the base class
 * and observes its page LiveData. initView forwards pull-to-refresh and load-more to the model,
 * and initData starts the first load. Each Result is routed by the model's pageState: Start and
 * Refresh replace the adapter's data, while any other state appends to it. A page holding at least
 * pageSize items advances the page index and keeps load-more enabled. After every success, empty
 * or error result, pageState returns to Start. The showSuccess override repeats the same paging
 * rules for success reported through the base class.
 */
package com.smart.mvvm.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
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

@Deprecated("this function is deprecated!")
abstract class PageSourceActivity<T : ViewDataBinding, Data> : UiStateActivity<T>() {

    /**
     * Resource ids for the empty screen, passed both to startLoad and to the state view's
     * showEmpty; 0 unless a subclass overrides them.
     */
    open val emptyText = 0
    open val emptyImage = 0

    /**
     * Assigning a non-null model adds an observer tied to this activity's lifecycle, so each
     * assignment adds another observer.
     */
    var pageViewModel: PageViewModel<List<Data>>? = null
        set(value) {
            field = value
            setBaseViewModel(field)
            field?.getPageLiveData()?.observe(this, Observer<Result<List<Data>?>> {
                when (it) {
                    is Result.Loading -> {
                        // Only the first load shows the full-page loading state; refresh and
                        // load-more rely on the list's own indicators.
                        if (pageViewModel?.pageState == PageState.Start) {
                            super.showLoading(it.loadingStringRes, it.isShowDialog)
                        }
                    }
                    is Result.Success -> {
                        val data = it.data
                        // Calling super skips this class's showSuccess override, so the paging
                        // logic below runs once per result rather than twice.
                        super.showSuccess(data)
                        if (pageViewModel?.pageState == PageState.Start
                            || pageViewModel?.pageState == PageState.Refresh
                        ) {
                            bindXRecyclerView().refreshComplete()
                            if (data is List<*>) {
                                bindXRecyclerView().adapter.let {
                                    (it as? BaseRVSimpleAdapter<Any>?)?.setData(data)
                                }
                                // With pageSize 20, a page of 20 items keeps load-more on and
                                // advances the index, while a page of 12 sets no-more; if
                                // pageViewModel is null the threshold is 0, so any list counts as
                                // a full page.
                                if (data.size >= (pageViewModel?.pageSize ?: 0)) {
                                    bindXRecyclerView().setNoMore(false)
                                    pageViewModel?.inCreaseIndex()
                                } else {
                                    bindXRecyclerView().setNoMore(true)
                                }
                            }
                            // doSomeThing receives the data whether or not it is a List.
                            doSomeThing(data)
                        } else {
                            // Any pageState other than Start or Refresh is treated as load more,
                            // so the items are appended instead of replacing the list.
                            if (data is List<*>) {
                                bindXRecyclerView().loadMoreComplete()
                                bindXRecyclerView().adapter.let {
                                    (it as? BaseRVSimpleAdapter<Any>?)?.addMoreData(data)
                                }
                                if (data.size >= (pageViewModel?.pageSize ?: 0)) {
                                    bindXRecyclerView().setNoMore(false)
                                    pageViewModel?.inCreaseIndex()
                                } else {
                                    bindXRecyclerView().setNoMore(true)
                                }
                            }
                            doSomeThing(data)
                        }
                        // The state is reset so the next result is handled as a first load unless
                        // the state is changed again before that result arrives.
                        pageViewModel?.pageState = PageState.Start
                    }
                    is Result.NoData -> {
                        if (pageViewModel?.pageState == PageState.Start
                            || pageViewModel?.pageState == PageState.Refresh) {
                            if (pageViewModel?.pageState == PageState.Refresh){
                                bindXRecyclerView().refreshComplete()
                            }
                            // The root binding type is chosen by whether this activity implements
                            // HeaderController, and the cast assumes rootBinding is that layout.
                            if (this is HeaderController) {
                                (rootBinding as ActivityRootStateLayoutBinding).stateView.showEmpty(emptyText, emptyImage)
                            } else {
                                (rootBinding as ActivityFullStateLayoutBinding).stateView.showEmpty(emptyText, emptyImage)
                            }
                        } else {
                            // An empty page during load more only finishes the footer; existing
                            // items stay, and setNoMore is not called.
                            bindXRecyclerView().loadMoreComplete()
                        }
                        pageViewModel?.pageState = PageState.Start
                    }
                    is Result.Error -> {
                        // On the first load a full-page error is shown; on refresh the current
                        // list is kept and a toast is shown; on load more further loading is
                        // switched off.
                        if (pageViewModel?.pageState == PageState.Start) {
                            super.showError(it.code, it.message)
                        } else if (pageViewModel?.pageState == PageState.Refresh) {
                            bindXRecyclerView().refreshComplete()
                            toast(R.string.load_error)
                        } else {
                            bindXRecyclerView().setNoMore(true)
                            toast(R.string.load_error)
                        }
                        pageViewModel?.pageState = PageState.Start
                    }
                }
            })
        }

    abstract fun bindXRecyclerView(): XRecyclerView
    open fun doSomeThing(t: Any?) {}

    override fun initView() {
        // Both callbacks only ask the view model to load; their results come back through the
        // LiveData observer set up in the pageViewModel setter.
        bindXRecyclerView().setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                //refresh data here
                pageViewModel?.refresh()
            }

            override fun onLoadMore() {
                //load more data here
                pageViewModel?.loadMore()
            }
        })

    }

    override fun initData() {
        // Does nothing while pageViewModel is still null, so bindAction must have assigned it
        // first.
        pageViewModel?.startLoad(R.string.loading, emptyText, emptyImage)
    }

    /**
     * Applies the observer's paging rules to success reported through the base class, and does
     * nothing at all while pageViewModel is null.
     */
    override fun <T> showSuccess(t: T) {
        pageViewModel?.let {
            super.showSuccess(t)
            if (it.pageState == PageState.Start) {
                if (t is List<*>) {
                    bindXRecyclerView().adapter.let { adapter ->
                        (adapter as? BaseRVSimpleAdapter<Any>?)?.setData(t)
                    }
                    if (t.size >= it.pageSize) {
                        bindXRecyclerView().setNoMore(false)
                        it.inCreaseIndex()
                    } else {
                        bindXRecyclerView().setNoMore(true)
                    }
                }
                doSomeThing(t)
            } else {
                if (t is List<*>) {
                    // Here a refresh replaces the list and any other non-Start state appends,
                    // mirroring the observer's Success branch.
                    if (it.pageState == PageState.Refresh) {
                        bindXRecyclerView().refreshComplete()
                        bindXRecyclerView().adapter.let { adapter ->
                            (adapter as? BaseRVSimpleAdapter<Any>?)?.setData(t)
                        }
                    } else {
                        bindXRecyclerView().loadMoreComplete()
                        bindXRecyclerView().adapter.let { adapter ->
                            (adapter as? BaseRVSimpleAdapter<Any>?)?.addMoreData(t)
                        }
                    }
                    if (t.size >= it.pageSize) {
                        bindXRecyclerView().setNoMore(false)
                        it.inCreaseIndex()
                    } else {
                        bindXRecyclerView().setNoMore(true)
                    }
                }
                doSomeThing(t)
            }
            pageViewModel?.pageState = PageState.Start
        }
    }

    override fun bindAction() {
        // bindVm must return a PageViewModel, or this cast throws; the element type is not checked
        // at runtime.
        pageViewModel = bindVm() as PageViewModel<List<Data>>
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list view is destroyed after the base class teardown has run.
        bindXRecyclerView().destroy()
    }
}
