/*
 * Sends a login request body through ApiService and returns a Result of UserInfoBean, with
 * executeResponse run inside safeApiCall.
 */
package com.mm.login.test.normal

import com.mm.common.bean.UserInfoBean
import com.mm.common.repo.KrBaseRepository
import com.mm.login.net.ApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class TestRepository : KrBaseRepository<ApiService>(ApiService::class.java) {
    suspend fun toLogin(requestBody: RequestBody): Result<UserInfoBean> {
        return safeApiCall { api.toLogin(requestBody).executeResponse() }
    }
}
