/*
 * Runs the phone and SMS-code login: execute receives the two named fields and passes a body to
 * the lambda, which sends it through the repository and publishes the Result to LiveData keys. A
 * Success carrying data marks the user logged in and stores it as JSON before publishing under
 * login_result. Errors are published there too.
 */
package com.mm.login.test.normal

import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import com.smart.core.utils.KLog
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class TestViewModel(private val testRepository: TestRepository = TestRepository()) :
    BaseViewModel() {
    fun toLogin(phone: String, code: String) {
        execute(
            showLoading = false,
            params = *arrayOf(
                "phonenum" to phone,
                "smsCode" to code
            )
        ) { body ->
            val result = testRepository.toLogin(body)
            // A NoData result has its drawable and text cleared before being published.
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            // Every result is published to the shared page state before the specific handlers run
            setLiveData("state_livedata_key", result)
            when (result) {
                is Result.Success -> {
                    // A Success with null data publishes nothing under login_result.
                    result.data?.let { u ->
                        KLog.e(result.toString())
                        TPSKV.isLogin = true
                        TPS.set("user_info", JsonUtil.toJson(u))
                        setLiveData("login_result", result)
                    }
                }
                is Result.Error -> {
                    setLiveData("login_result", result)
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> {

                }
            }
        }
    }

    companion object{
        /**
         * Matches the literal key passed to setLiveData above.
         */
        const val login_result = "login_result"
    }
}
