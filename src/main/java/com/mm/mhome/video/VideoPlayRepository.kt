/*
 * Wraps three HomeApiService endpoints as suspend functions; each passes the caller's RequestBody
 * unchanged to the matching api call and returns its executeResponse output through safeApiCall as
 * a Result.
 */
package com.mm.mhome.video

import com.mm.common.bean.RewardBean
import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.BookOtherBean
import com.mm.mhome.bean.VideoInfoBean
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class VideoPlayRepository : KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    /**
     * Being suspend, these must be called from a coroutine, and the request body is built by the
     * caller and never inspected here.
     */
    suspend fun getVideoPlayAuth(requestBody: RequestBody): Result<VideoInfoBean?> = safeApiCall {
        api.getVideoPlayAuth(requestBody).executeResponse()
    }

    /**
     * 更新进度
     */
    suspend fun getUpdateProgressInfo(requestBody: RequestBody): Result<BookOtherBean?> = safeApiCall {
        api.getUpdateProgressInfo(requestBody).executeResponse()
    }

    /**
     * 获取奖励
     */
    suspend fun getReward(requestBody: RequestBody): Result<RewardBean?> = safeApiCall {
        api.getReward(requestBody).executeResponse()
    }




}
