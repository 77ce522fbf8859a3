/*
 * Turns the state values a ViewModel publishes into what the screen shows: a loading dialog, the
 * content area, or empty and error pages in a StatusView. Assigning baseViewModel, either from
 * bindVm() inside bindAction() or through setBaseViewModel, does three things: it wires the retry
 * button to initData(), finds or creates a shared MutableLiveData in the ViewModel's mData map,
 * and observes it. Each Result variant is sent to one show method. When the loading dialog is
 * visible, success, empty and error only dismiss the dialog, and error may also toast. Otherwise
 * those states update the StatusView. rootBinding must already be inflated before a ViewModel is
 * assigned, because the setter reads stateView.
 */
package com.smart.mvvm.activity

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.smart.core.base.ui.activity.SmartBaseActivity
import com.smart.core.base.widget.state.StatusView
import com.smart.core.databinding.ActivityFullStateLayoutBinding
import com.smart.core.databinding.ActivityRootStateLayoutBinding
import com.smart.core.exts.toast
import com.smart.core.utils.HeaderController
import com.smart.core.utils.L
import com.smart.core.utils.StateViewController
import com.smart.core.utils.isDebug
import com.smart.mvvm.R
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.JSON_PARSE_ERROR
import com.smart.network.entity.NET_ERROR
import com.smart.network.entity.Result
import com.smart.view.dialog.LoadingDialog

abstract class UiStateActivity<T : ViewDataBinding> : SmartBaseActivity<T>(), StateViewController {
    companion object {
        const val TAG = "UiStateActivity"
    }

    /**
     * Created on first use. A custom icon is passed only when getDialogLoadingIcon() returns
     * something other than -1. Cancelling the dialog calls cancel() on whichever ViewModel is
     * assigned at that moment.
     */
    private val loadingDialog: LoadingDialog? by lazy {
        LoadingDialog(
            this,
            if (getDialogLoadingIcon() != -1) getDialogLoadingIcon() else null,
            { baseViewModel?.cancel() })
    }

    /**
     * -1 means no custom icon. The dialog and showError test for this value before passing an
     * icon.
     */
    open fun getDialogLoadingIcon(): Int = -1
    open fun getErrorIcon(): Int = -1
    open fun getLoadingIcon(): Int = -1

    /**
     * The binding class depends on the activity type: HeaderController implementers must inflate
     * the root state layout, and all others the full-screen one. Any mismatch fails this cast.
     */
    val stateView: StatusView by lazy {
        if (this is HeaderController) {
            (rootBinding as ActivityRootStateLayoutBinding).stateView
        } else {
            (rootBinding as ActivityFullStateLayoutBinding).stateView
        }
    }

    /**
     * 需要隐藏的contentView
     */
    val content: FrameLayout by lazy {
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

    /**
     * 设置ViewModel
     */
    fun setBaseViewModel(vm: BaseViewModel?) { baseViewModel = vm }

    /**
     * Renames the setter on the JVM, because setBaseViewModel(BaseViewModel?) above would
     * otherwise have the same signature.
     */
    @set:JvmName("assignBaseViewModel")
    var baseViewModel: BaseViewModel? = null
        set(value) {
            field = value
            // Touching stateView here forces its lazy creation. Retry reruns initData() to reload.
            stateView.setOnRetryListener(object : StatusView.OnRetryListener {
                override fun onRetry(view: View) {
                    initData()
                }
            })
            baseViewModel?.let {
                // Reuses the LiveData already stored under state_livedata_key, so a ViewModel that
                // posted to it earlier keeps feeding this screen. A new one is stored only when
                // the key is missing.
                val loadingLiveData = if (it.mData.get(BaseViewModel.state_livedata_key) == null) {
                    val resultLiveData: MutableLiveData<Any> = MutableLiveData()
                    it.mData[BaseViewModel.state_livedata_key] = resultLiveData
                    resultLiveData
                } else {
                    it.mData[BaseViewModel.state_livedata_key] as MutableLiveData<Any>
                }
                if (loadingLiveData != null) {
                    // The activity is the lifecycle owner, so results are delivered only while it
                    // is at least started, and observation ends when it is destroyed.
                    loadingLiveData.observe(this@UiStateActivity, Observer { result ->
                        when (result) {
                            is Result.Loading -> {
                                showLoading(result.loadingStringRes, result.isShowDialog)
                            }
                            is Result.Success<*> -> {
                                showSuccess(result.data)
                            }
                            is Result.NoData -> {
                                showEmpty(result.text, result.drawable)
                            }
                            is Result.Error<*> -> {
                                showError(result.code, result.message)
                            }
                            is Result.NoNet -> {
                                showNoNet(result.isShowToast)
                            }
                        }
                    })
                }
            }
        }

    /**
     * Loading always goes through the dialog. The StatusView is not switched to a loading page.
     */
    override fun showLoading(loadingStringRes: Int?, isShowDialog: Boolean) {
        L.d("UiStateActivity showLoading")
        showLoadingDialog(loadingStringRes)
    }

    private fun showLoadingDialog(loadingStringRes: Int?) {
        loadingDialog?.setLoadingStringRes(loadingStringRes)
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun <T> showSuccess(t: T?) {
        L.d("showSuccess")
        // With the dialog up, success only closes it and leaves the page unchanged. Otherwise it
        // reveals the content, for example after an error page was shown.
        if (loadingDialog?.isShowing == true) {
            dismissLoadingDialog()
        } else {
            content.visibility = View.VISIBLE
            stateView.showContent()
        }
    }

    /**
     * Dismisses the dialog before the window goes away, so it is not left attached to a destroyed
     * activity.
     */
    override fun onDestroy() {
        loadingDialog?.apply {
            dismiss()
        }
        super.onDestroy()
    }

    override fun showEmpty(showEmpty: Int?, drawable: Int?) {
        L.d("showEmpty")
        if (loadingDialog?.isShowing == true) {
            dismissLoadingDialog()
        } else {
            // The empty page is drawn only while content is not GONE. Missing text or image fall
            // back to the default empty string and the ic_no_data image.
            if (content.visibility != View.GONE) {
                stateView.showEmpty(
                    showEmpty ?: R.string.empty_content_def,
                    drawable ?: R.mipmap.ic_no_data
                )
            }
        }
    }


    /**
     * No-network only produces an optional toast. Neither the dialog nor the StatusView changes.
     */
    override fun showNoNet(isShowToast: Boolean) {
        if (isShowToast) {
            toast(R.string.no_net_toast)
        }
    }

    /**
     * @param code 错误的id
     * @param message  错误的信息
     * */
    override fun showError(code: Long, message: String?) {
        // -1001: network error, -1000: data error
        if (loadingDialog?.isShowing == true) {
            dismissLoadingDialog()
            // Only the network and parse codes toast. Any other code just closes the dialog
            // silently.
            if (code == NET_ERROR) {
                toast(R.string.no_net_toast)
            } else if (code == JSON_PARSE_ERROR) {
                toast(R.string.error_data)
            }
        } else {
            // Error pages appear only while content is not GONE.
            if (content.visibility != View.GONE) {
                if (code == NET_ERROR) {
                    if (getErrorIcon() != -1) stateView.showError(
                        R.string.no_net_toast,
                        getErrorIcon()
                    ) else stateView.showError(
                        R.string.no_net_toast
                    )
                } else if (code == JSON_PARSE_ERROR) {
                    // Debug builds show the raw message to help diagnose parse failures. Release
                    // builds show the generic data-error string.
                    if (isDebug()) {
                        if (getErrorIcon() != -1) stateView.showError(
                            message,
                            getErrorIcon()
                        ) else stateView.showError(message)
                    } else {
                        if (getErrorIcon() != -1) stateView.showError(
                            R.string.error_data,
                            getErrorIcon()
                        ) else stateView.showError(R.string.error_data)
                    }
                } else {
                    // Any other code follows the same debug/release split as a parse error, for
                    // example a server code of 500 in release shows the generic data-error string.
                    if (isDebug()) {
                        if (getErrorIcon() != -1) stateView.showError(
                            message,
                            getErrorIcon()
                        ) else stateView.showError(message)
                    } else {
                        if (getErrorIcon() != -1) stateView.showError(
                            R.string.error_data,
                            getErrorIcon()
                        ) else stateView.showError(R.string.error_data)
                    }
                }
            }
        }
    }

}
