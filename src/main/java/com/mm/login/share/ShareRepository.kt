/*
 * Fetches share info from ApiService with a caller-built request body, running the call inside the
 * base repository's safeApiCall so that callers get a Result.
 */
package com.mm.login.share

import com.mm.common.bean.ShareInfoBean
import com.mm.login.net.ApiService
import com.smart.mvvm.repo.BaseRepository
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse

import okhttp3.RequestBody

class ShareRepository : BaseRepository<ApiService>(ApiService::class.java) {

    suspend fun getShareInfo(requestBody: RequestBody): Result<ShareInfoBean> {
        return safeApiCall {
            api.getShareInfo(requestBody).executeResponse()
        }
    }

}
