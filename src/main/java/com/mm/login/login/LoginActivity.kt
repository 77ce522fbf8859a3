/*
 * Runs the phone-and-SMS-code login screen. This activity checks the input, and LoginViewModel
 * sends the SMS request and the login. Results come back through LiveData observed in initObserve.
 * A successful SMS request starts a 60-second countdown. A successful login sends new users to the
 * profile-completion page and everyone else to home, and saves the login stage. Every agreement
 * link, from the inline text or from the first-run ProtocolDialog, opens an in-app web page
 * through goWebView.
 */
package com.mm.login.login

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.UserInfoBean
import com.mm.common.constants.Constants
import com.mm.common.exts.callServiceLogin
import com.mm.common.exts.countdown
import com.mm.login.R
import com.mm.login.constants.IsFistLoginKey
import com.mm.login.constants.LOGIN_NUMBER_KEY
import com.mm.login.constants.LOGIN_NUMBER_TYPE2
import com.mm.login.constants.LOGIN_NUMBER_TYPE5
import com.mm.login.databinding.LoginActivityBinding
import com.mm.login.dialog.ProtocolDialog
import com.smart.core.exts.clickDelay
import com.smart.core.exts.navigation
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.utils.ResourceUtils
import com.smart.core.utils.isPhoneNum
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result
import com.smart.webview.builder.WebBuilder
import com.smart.webview.builder.WebType

class LoginActivity : KidReadBaseActivity<LoginActivityBinding>() {

    private val mviewModel: LoginViewModel by viewModels()

    override fun bindVm(): BaseViewModel = mviewModel

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? = null

    companion object {
    }

    override fun initView() {
        binding.viewModel = mviewModel
        binding.lifecycleOwner = this

        // The checks run in order (empty, phone format, agreement checkbox), and each failure
        // shows its own toast. An SMS is requested only when all three pass.
        binding.llSms.clickDelay {
            if (TextUtils.isEmpty(binding.etPhone.text)) {
                toast(R.string.login_phone1)
            } else if (!isPhoneNum(binding.etPhone.text.toString())) {
                toast(R.string.login_phone2)
            } else if (!binding.cbAgreement.isChecked) {
                toast(R.string.login_agreement_ts)
            } else {
                binding.viewModel?.sendSms(binding.etPhone.text.toString())
            }
        }

        // There is no toast here, so a tap with an empty phone or code does nothing. Phone format
        // and the checkbox are not checked again on this path.
        binding.btnSave.clickDelay {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            if (phone.isNotEmpty() && code.isNotEmpty()) {
                binding.viewModel?.toLogin(phone, code)
            }
        }

        binding.tvGoNext.clickDelay {
            binding.viewModel?.toNextLogin()
        }

        // Indices 1 to 3 open the user-service, privacy and children's-privacy pages, and any
        // other value is ignored. The ProtocolDialog callback below uses the same mapping.
        binding.tvAgreement.callServiceLogin {
            when (it) {
                1 -> goWebView(Constants.userService, R.string.login_agreement_user)
                2 -> goWebView(Constants.privacy, R.string.login_agreement_privacy)
                3 -> goWebView(Constants.childPrivacy, R.string.login_agreement_children)
            }
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
        // Reuses the LiveData stored in mData under "login_result", or creates and stores one, so
        // that the view model and this observer share one instance. The cast assumes the stored
        // value holds Result<UserInfoBean>.
        val loginResult = if (mviewModel.mData["login_result"] == null) {
            MutableLiveData<Result<UserInfoBean>>().also { mviewModel.mData["login_result"] = it }
        } else {
            mviewModel.mData["login_result"]!! as MutableLiveData<Result<UserInfoBean>>
        }
        loginResult.observe(this) {
            when (it) {
                is Result.Success -> {
                    toast(it.message)
                    val userInfoBean = it.data
                    // A null data payload goes down the else branch: it is treated as a returning
                    // user, who goes to home with stage 5.
                    if (userInfoBean != null && userInfoBean.isNew) {
                        navigation("/login_module/perfectinfo")?.navigation(this)
                        TPS.set(LOGIN_NUMBER_KEY, LOGIN_NUMBER_TYPE2)
                    } else {
                        navigation("/home_module/home")?.navigation(this)
                        TPS.set(LOGIN_NUMBER_KEY, LOGIN_NUMBER_TYPE5)
                    }
                }

                is Result.Error -> {
                    toast(it.message)
                }
                else -> {}
            }
        }

        mviewModel.getSmsCode().observe(this) {
            when (it) {
                is Result.Success -> {
                    toast(it.message)
                    // The countdown starts only after the SMS request succeeds. On error nothing
                    // is locked, so the user can tap again.
                    binding.tvCountdown.countdown(60, binding.llSms)
                }

                is Result.Error -> {
                    toast(it.message)
                }
                else -> {}
            }
        }

        // 首次进入弹出隐私协议弹窗
        if (TPS.get(IsFistLoginKey, true)) {
            // Shown while IsFistLoginKey is true or unset. Refusing finishes this activity, and
            // the flag stays set, so the dialog reappears on the next visit.
            ProtocolDialog(this, {
                when (it) {
                    1 -> goWebView(Constants.userService, R.string.login_agreement_user)
                    2 -> goWebView(Constants.privacy, R.string.login_agreement_privacy)
                    3 -> goWebView(Constants.childPrivacy, R.string.login_agreement_children)
                }
            }, {
                finish()
            }).show()
        }
    }

    /**
     * Builds the WebBuilder settings, passes them as a Serializable under "webSettingKey" to the
     * /web/portrait route, and uses the string resource res as the page title.
     */
    fun goWebView(url: String, res: Int) {
        ARouter.getInstance().build("/web/portrait")
            .withSerializable("webSettingKey", WebBuilder(url).apply {
                this.hideSystemUI = false
                this.cache = true
                this.webNetCache = true
                this.title = ResourceUtils.getString(res)
                this.titleBar = false
                this.webType = WebType.WEB
                this.screenOrientation = 0
            }.build())
            ?.navigation()
    }

}
