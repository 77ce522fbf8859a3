/*
 * Fetches the home screen's data through HomeApiService. There are four suspend calls, each
 * written as an expression body. Each one sends a prebuilt RequestBody and wraps executeResponse
 * in safeApiCall to produce a Result. The user and level, banner and week plan, and fun reading
 * calls declare nullable payload types, while the version call declares a non-null EditionVO.
 */
package com.mm.mhome.home

import com.mm.common.bean.EditionVO
import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.BannerPopAndWeekPlanBean
import com.mm.mhome.bean.HomeFunReadAndClassicFiguresBean
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class HomeRepository :
    KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    suspend fun getUserAndLevel(requestBody: RequestBody): Result<HomeUserAndLevelBean?> =
        safeApiCall {
            api.getUserAndLevel(requestBody).executeResponse()
        }

    suspend fun getBannerPopWeekPlan(requestBody: RequestBody): Result<BannerPopAndWeekPlanBean?> =
        safeApiCall {
            api.getBannerPopWeekPlan(requestBody).executeResponse()
        }

    suspend fun getFunReadAndClassicFigures(requestBody: RequestBody): Result<HomeFunReadAndClassicFiguresBean?> =
        safeApiCall {
            api.getFunReadAndClassicFigures(requestBody).executeResponse()
        }

    /**
     * Exposed as getVersionInfo but delegates to the API's getVersion. Unlike the other three
     * calls, its payload type is not nullable.
     */
    suspend fun getVersionInfo(requestBody: RequestBody): Result<EditionVO> =
        safeApiCall {
            api.getVersion(requestBody).executeResponse()
        }
}
