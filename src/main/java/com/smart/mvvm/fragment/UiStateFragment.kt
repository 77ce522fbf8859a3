/*
 * Base fragment that drives a StatusView from a view model's state LiveData. Assigning
 * baseViewModel, done in bindAction from bindVm, makes retry rerun initData. It also reuses or
 * creates the LiveData stored under state_livedata_key in mData and observes it, dispatching
 * Loading, Success, NoData, Error and NoNet results to the matching show methods. Loading either
 * opens a cancellable LoadingDialog or hides content and shows the loading view. Later success,
 * empty and error calls first dismiss a showing dialog; otherwise they update the state view, with
 * the empty and error layouts shown only while content is hidden.
 */
package com.smart.mvvm.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.smart.core.base.ui.fragment.SmartBaseFragment
import com.smart.core.base.widget.state.StatusView
import com.smart.core.databinding.ActivityFullStateLayoutBinding
import com.smart.core.databinding.ActivityRootStateLayoutBinding
import com.smart.core.exts.toast
import com.smart.core.utils.HeaderController
import com.smart.core.utils.L
import com.smart.core.utils.StateViewController
import com.smart.mvvm.R
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.JSON_PARSE_ERROR
import com.smart.network.entity.NET_ERROR
import com.smart.network.entity.Result
import com.smart.view.dialog.LoadingDialog

/**
 * des: 结合StateView来管理布局
 */
abstract class UiStateFragment<T : ViewDataBinding> : SmartBaseFragment<T>(), StateViewController{

    /**
     * Each assignment resets the retry listener and adds one more observer to the state LiveData.
     */
    var baseViewModel : BaseViewModel? = null
        set(value) {
            field = value
            //设置点击重试
            stateView.setOnRetryListener(object : StatusView.OnRetryListener {
                override fun onRetry(view: View) {
                    this@UiStateFragment.initData()
                }
            })
            baseViewModel?.run {
                // The LiveData is created and stored only when mData has no entry yet; otherwise
                // the existing one is observed.
                mData[BaseViewModel.state_livedata_key].let {
                    val stateLiveData: MutableLiveData<Result<*>>
                    if (it == null) {
                        stateLiveData = MutableLiveData<Result<*>>()
                        mData[BaseViewModel.state_livedata_key] = stateLiveData
                    } else {
                        stateLiveData = it as MutableLiveData<Result<*>>
                    }
                    //ViewModel 对应的StateLiveData LiveData Observe
                    //界面状态变化
                    stateLiveData.observe(this@UiStateFragment, object : Observer<Any?> {
                        // Values that are not one of the handled Result types are ignored.
                        override fun onChanged(result: Any?) {
                            if (result is Result.Loading) {
                                showLoading(result.loadingStringRes, result.isShowDialog)
                            } else if (result is Result.Success<*>) {
                                showSuccess(result.data)
                            } else if (result is Result.NoData) {
                                showEmpty(result.text, result.drawable)
                            } else if (result is Result.Error<*>) {
                                showError(result.code, result.message)
                            } else if (result is Result.NoNet) {
                                showNoNet(result.isShowToast)
                            }
                        }
                    })
                }
            }
        }

    /**
     * Lazy, so requireContext runs only when a dialog is first needed; cancelling the dialog calls
     * the view model's cancel.
     */
    private val loadingDialog by lazy {
        LoadingDialog(
            requireContext(),
            cancelListener = { baseViewModel?.cancel() })
    }

    val stateView by lazy {
        // The cast target depends on whether this fragment implements HeaderController; the cast
        // throws if rootBinding is of the other type.
        if (this is HeaderController) {
            (rootBinding as ActivityRootStateLayoutBinding).stateView
        } else {
            (rootBinding as ActivityFullStateLayoutBinding).stateView
        }
    }

    /**
     * Uses the same binding choice as stateView; this is the area hidden while inline state views
     * are shown.
     */
    val content by lazy {
        if (this is HeaderController) {
            (rootBinding as ActivityRootStateLayoutBinding).content
        } else {
            (rootBinding as ActivityFullStateLayoutBinding).content
        }
    }

    abstract fun bindVm(): BaseViewModel?

    override fun bindAction() {
        baseViewModel = bindVm()
    }

    override fun showLoading(loadingStringRes: Int?, isShowDialog: Boolean) {
        L.d("UiStateActivity showLoading")
        // Dialog mode leaves content as it is; inline mode hides content, which later lets the
        // empty and error layouts appear.
        if (isShowDialog) {
            showLoadingDialog(loadingStringRes)
        } else {
            content.visibility = View.GONE
            // Falls back to the module's default icon when getLoadingIcon returns null.
            stateView.showLoading(loadingStringRes, getLoadingIcon() ?: R.mipmap.ic_loading)
        }
    }

    open fun getLoadingIcon(): Int? = null

    /**
     * 展示 loading dialog
     */
    private fun showLoadingDialog(loadingStringRes: Int?) {
        loadingDialog.setLoadingStringRes(loadingStringRes)
        loadingDialog.show()
    }

    /**
     * 隐藏 loading dialog
     */
    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    override fun <T> showSuccess(t: T?) {
        L.d("showSuccess")
        // A showing dialog means only the dialog closes, and the state view is left as it is.
        if (loadingDialog.isShowing) {
            //如果 dialog 正在显示, 则 dismiss dialog
            dismissLoadingDialog()
        } else {
            //显示正常布局
            stateView.showContent()
            content.visibility = View.VISIBLE
        }
    }

    override fun showEmpty(showEmpty: Int?, drawable: Int?) {
        L.d("showEmpty")
        if (loadingDialog.isShowing) {
            //如果 dialog 正在显示, 则 dismiss dialog
            dismissLoadingDialog()
        } else {
            // With content visible this call does nothing; null text or image fall back to the
            // default empty text and icon.
            if (content.visibility == View.GONE) {
                //显示空布局
                stateView.showEmpty(showEmpty ?: R.string.empty_content_def, drawable?: R.mipmap.ic_no_data)
            }
        }
    }

    /**
     * Only a toast; the state view and content are not changed.
     */
    override fun showNoNet(isShowDialog: Boolean) {
        //暂无网络连接
        toast(R.string.no_net_toast)
    }

    override fun showError(code: Long, message: String?) {
        if (loadingDialog.isShowing) {
            //如果 dialog 正在显示, 则 dismiss dialog
            dismissLoadingDialog()
            // In dialog mode only network and parse errors show a toast; other codes just close
            // the dialog.
            if (code == NET_ERROR) {
                toast(R.string.no_net_toast)
            } else if (code == JSON_PARSE_ERROR) {
                toast(R.string.error_data)
            }
        } else {
            // The inline error layout appears only while content is hidden, and only for NET_ERROR
            // or JSON_PARSE_ERROR; any other code leaves the current state view, such as loading,
            // unchanged.
            if (content.visibility == View.GONE) {
                //显示错误布局
                if (code == NET_ERROR) {
                    stateView.showError(R.string.no_net_toast)
                } else if (code == JSON_PARSE_ERROR) {
                    stateView.showError(R.string.error_data)
                }
            }
        }
    }
}
