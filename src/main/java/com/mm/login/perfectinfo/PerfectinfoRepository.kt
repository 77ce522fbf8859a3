/*
 * Runs the completeUserInfo API call inside safeApiCall and turns the response into a Result
 * holding a UserInfoBean.
 */
package com.mm.login.perfectinfo

import com.mm.common.bean.UserInfoBean
import com.mm.common.repo.KrBaseRepository
import com.mm.login.net.ApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class PerfectinfoRepository: KrBaseRepository<ApiService>(ApiService::class.java) {
    suspend fun completeUserInfo(requestBody: RequestBody): Result<UserInfoBean>{
        return safeApiCall {
            api.completeUserInfo(requestBody).executeResponse()
        }
    }
}
