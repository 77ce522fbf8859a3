/*
 * Exposes three login-flow requests as suspend functions, each sending the caller's RequestBody
 * through the matching ApiService call, wrapping it in safeApiCall and turning the response into a
 * Result with executeResponse.
 */
package com.mm.login.login

import com.mm.common.bean.UserInfoBean
import com.mm.common.repo.KrBaseRepository
import com.mm.login.net.ApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class LoginRepository : KrBaseRepository<ApiService>(ApiService::class.java) {

    suspend fun toLogin(requestBody: RequestBody): Result<UserInfoBean> {
        return safeApiCall {
            api.toLogin(requestBody).executeResponse()
        }
    }

    suspend fun toNextLogin(requestBody: RequestBody): Result<UserInfoBean> {
        return safeApiCall {
            api.toNextLogin(requestBody).executeResponse()
        }
    }

    /**
     * The Void type means no payload value is expected; callers act only on the call's outcome.
     */
    suspend fun sendSms(requestBody: RequestBody): Result<Void> {
        return safeApiCall {
            api.sendSms(requestBody).executeResponse()
        }
    }
}
