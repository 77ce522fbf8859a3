/*
 * Fetches the home user-and-level data by posting a request body through ApiService, with
 * safeApiCall wrapping the call so the caller receives a Result.
 */
package com.mm.login.parent

import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.common.repo.KrBaseRepository
import com.mm.login.net.ApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class ParentRepository constructor(): KrBaseRepository<ApiService>(ApiService::class.java) {
    suspend fun getUserAndLevel( requestBody: RequestBody): Result<HomeUserAndLevelBean> = safeApiCall(call = {
        api.getUserAndLevel(requestBody).executeResponse()
    })

}
