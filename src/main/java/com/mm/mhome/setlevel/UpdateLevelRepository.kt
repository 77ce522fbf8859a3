/*
 * Wraps two level endpoints of HomeApiService as suspend calls, each turning the reply into a
 * Result through executeResponse inside safeApiCall, so callers branch on Result rather than raw
 * responses.
 */
package com.mm.mhome.setlevel

import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.LevelBeanItem
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class UpdateLevelRepository : KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    suspend fun getLevels(requestBody: RequestBody): Result<List<LevelBeanItem>?> {
        return safeApiCall {
            api.getLevels(requestBody).executeResponse()
        }
    }

    /**
     * Its Success data may carry userInfo, which the view model stores.
     */
    suspend fun setLevels(requestBody: RequestBody): Result<HomeUserAndLevelBean?> {
        return safeApiCall {
            api.setLevels(requestBody).executeResponse()
        }
    }
}
