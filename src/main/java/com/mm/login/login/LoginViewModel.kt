/*
 * Runs an SMS-code login. sendSms asks for a code for a phone number, toLogin then submits the
 * phone and code, and toNextLogin logs in with no parameters. Each call runs its repository
 * request through the base class's execute with loading shown. It posts the outcome to the shared
 * state LiveData and then to a key-specific LiveData for the screen. A successful login with data
 * writes the token, uuid and login flags to TPSKV and stores the user object as JSON under
 * user_info before login_result is posted.
 */
package com.mm.login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import com.smart.core.utils.KLog
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

/**
 * A different LoginRepository can be passed in place of the default one.
 */
class LoginViewModel constructor(private val loginRepository: LoginRepository = LoginRepository()) : BaseViewModel() {
    companion object {

        /**
         * Keys passed to getData and setLiveData to pick which LiveData a value goes to.
         */
        const val login_phone = "login_phone"
        const val login_code = "login_code"

        const val login_next = "login_next_login"
        const val login_sms_code = "login_sms_code"
        const val login_result = "login_result"
    }


    fun getPhone(): MutableLiveData<String> = getData(login_phone)
    fun getCode(): MutableLiveData<String> = getData(login_code)

    fun toLogin(phone: String, code: String) {
        execute(showLoading = true, params = *arrayOf(
            "phonenum" to phone,
            "smsCode" to code)) {
            val result = loginRepository.toLogin(it)
            // A NoData result has its drawable and text cleared before it is posted to the state
            // LiveData.
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            // State is posted before login_result, so state observers see every outcome, including
            // NoData, which never reaches login_result.
            setLiveData(state_livedata_key, result)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        KLog.e(result.toString())
                        KLog.e("uuid:${it.uuid}")
                        // Token and uuid are overwritten only when non-null, so a response missing
                        // one keeps the value already stored.
                        it.token?.let { token -> TPSKV.token = token }
                        it.uuid?.let { uuid -> TPSKV.uuid = uuid }
                        // isYkLogin is false for a phone-and-code login, while toNextLogin sets it
                        // true.
                        TPSKV.isLogin = true
                        TPSKV.isYkLogin=false
                        TPS.set("user_info", JsonUtil.toJson(it))
                        // login_result is posted only when data is non-null, so a Success with
                        // null data updates state alone.
                        setLiveData(login_result, result)
                    }
                }
                is Result.Error -> {
                    setLiveData(login_result, result)
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> {}
            }
        }
    }

    fun toNextLogin() {
        execute (showLoading = true){
            val result = loginRepository.toNextLogin(it)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData(state_livedata_key, result)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        KLog.e(result.toString())
                        KLog.e("uuid:${it.uuid}")
                        it.token?.let { token -> TPSKV.token = token }
                        it.uuid?.let { uuid -> TPSKV.uuid = uuid }
                        TPSKV.isLogin = true
                        TPSKV.isYkLogin=true
                        TPS.set("user_info", JsonUtil.toJson(it))
                        setLiveData(login_result, result)
                    }
                }
                is Result.Error -> {
                    setLiveData(login_result, result)
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> {}
            }
        }
    }

    fun sendSms(phone: String) {
        execute(showLoading = true, params = *arrayOf("phonenum" to phone)) {
            val result = loginRepository.sendSms(it)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData(state_livedata_key, result)
            when (result) {
                is Result.Success -> {
                    // Success and Error both go to login_sms_code, so the getSmsCode observer must
                    // check the result type itself.
                    setLiveData(login_sms_code, result)
                    KLog.e("发送验证码成功${result.data}")
                }
                is Result.Error -> {
                    KLog.e("Result.Error获取验证码${result.message}")
                    setLiveData(login_sms_code, result)
                }
                else -> {}
            }
        }
    }

    /**
     * Exposes login_sms_code as read-only LiveData whose Result has a Void payload.
     */
    fun getSmsCode(): LiveData<Result<Void>> = getData(login_sms_code)



}
