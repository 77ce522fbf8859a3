/*
 * Posts the reading-goal request body through ApiService.setReading. The call runs inside
 * safeApiCall and comes back as a Result.
 */
package com.mm.login.readset

import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.login.net.ApiService
import com.smart.mvvm.repo.BaseRepository
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class ReadSetRepository : BaseRepository<ApiService>(ApiService::class.java) {

    suspend fun setReading(requestBody: RequestBody): Result<HomeUserAndLevelBean> {
        return safeApiCall {
            api.setReading(requestBody).executeResponse()
        }
    }
}
