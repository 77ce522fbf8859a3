/*
 * Loads the recording list with ApiService's getRecordingList, unwrapping the response with
 * executeResponse inside safeApiCall so the caller gets a Result.
 */
package com.mm.login.sound

import com.mm.common.bean.RecordBeanItem
import com.mm.login.net.ApiService
import com.smart.mvvm.repo.BaseRepository
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse

class BookListRepository : BaseRepository<ApiService>(ApiService::class.java)  {

    suspend fun getGoldRecordList(): Result<List<RecordBeanItem>> = safeApiCall {
        api.getRecordingList().executeResponse()
    }

}
