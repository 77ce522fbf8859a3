/*
 * Collects a nickname, gender and birthday and submits them through PerfectinfoViewModel, then
 * reacts to the outcome posted into the view model's mData map. When opened with the fromParent
 * extra, the form is pre-filled from the user_info JSON kept in TPS, and a successful save just
 * closes the screen. Otherwise, a success or the title bar's skip action marks the login step in
 * TPS and routes on to the plan screen.
 */
package com.mm.login.perfectinfo

import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.UserInfoBean
import com.mm.common.exts.showdateTimeDialog
import com.mm.login.R
import com.mm.login.constants.LOGIN_NUMBER_KEY
import com.mm.login.constants.LOGIN_NUMBER_TYPE3
import com.mm.login.databinding.ActivityLoginPerfectInfoBinding
import com.smart.core.exts.clickDelay
import com.smart.core.exts.navigation
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result
import com.smart.view.widget.okgo.GsonUtil

class LoginPerfectInfoActivity  : KidReadBaseActivity<ActivityLoginPerfectInfoBinding>() {
    /**
     * Read once from the "fromParent" extra the parent centre sends, so only that path edits.
     */
    val isHomeGo: Boolean? by lazy { intent.getBooleanExtra("fromParent", false) }
    val mviewModel: PerfectinfoViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_login_perfect_info
    }
    override fun bindVm(): BaseViewModel {
        return mviewModel
    }
    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.viewModel = mviewModel
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            // Gender is sent as 1 when the boy button is checked and 0 otherwise, the same coding
            // the pre-fill check reads back.
            val gender = if (binding.rbBoy.isChecked) 1 else 0
            mviewModel.completeUserInfo(mviewModel.usernaminfo.value.toString(), gender, mviewModel.birthdayinfo.value.toString())
        }
        findViewById<LinearLayout>(R.id.ll_grade).clickDelay {
            showdateTimeDialog(this, binding.llGrade) { year, month, day ->
                binding.tvMbirthday.text = "$year-$month-$day"
            }
        }
        // Pre-fill runs only on the parent path; empty stored fields leave the view model's
        // current values as they are.
        if (isHomeGo == true) {
            val tpsuserInfo = TPS.get("user_info", "")
            if (tpsuserInfo.isNotEmpty()) {
                val userBean = GsonUtil.GsonToBean(tpsuserInfo, UserInfoBean::class.java)
                if (!userBean.nickname.isNullOrEmpty()) {
                    binding.viewModel?.usernaminfo?.value = userBean.nickname
                }
                if (!userBean.birthday.isNullOrEmpty()) {
                    binding.viewModel?.birthdayinfo?.value = userBean.birthday
                }
                // Only gender 0 changes the selection; any other value keeps the layout's initial
                // choice.
                if (userBean.gender == 0) {
                    binding.rbGirl.isChecked = true
                }
            }
            binding.btnNext.text = "保存宝贝信息"
        }
    }

    override fun initObserve() {
        // The entry is created if absent so that observe has a LiveData to attach to under the key
        // the result is read from.
        if (mviewModel.mData["key_complete_user_info"] == null) {
            mviewModel.mData["key_complete_user_info"] = MutableLiveData<Any>()
        }
        mviewModel.mData["key_complete_user_info"]?.observe(this) {
            // The safe cast turns any value that is not a Result into null, which falls to the
            // empty else branch.
            val result = it as? Result<UserInfoBean>
            when (result) {
                is Result.Success -> {
                    toast(result.message)
                    // The returned user is cached as JSON under user_info, the key the pre-fill
                    // reads.
                    TPS.set("user_info", JsonUtil.toJson(result.data))
                    if (isHomeGo == true) {
                        finish()
                    } else {
                        TPS.set(LOGIN_NUMBER_KEY, LOGIN_NUMBER_TYPE3)
                        goNext()
                    }

                }
                is Result.Error -> {
                    toast(result.message)
                }
                else -> {
                }
            }
        }
    }
    fun goNext() {
        TPS.set(LOGIN_NUMBER_KEY, LOGIN_NUMBER_TYPE3)
        // If navigation returns null the jump is skipped, but the screen still finishes.
        navigation("/login_module/plan")?.navigation(this)
        //跳转完成，销毁自己
        finish()
    }
    override fun initData() {

    }
    override fun setTextTitle(): Int {
        if (isHomeGo == true) {
            return R.string.title_complete_info2
        } else {
            return R.string.title_complete_info
        }
    }
    override fun isShowRight(): Boolean {
        // Skip is offered only outside the parent path, and tapping it calls goNext without saving
        // anything.
        return isHomeGo != true
    }
    override fun setRightText(): Int {
        return R.string.login_title_jump
    }
    override fun setRightTextColor(): Int {
        return R.color.color_C7C7C7
    }
    override fun onRightClick() {
        goNext()
    }
}
