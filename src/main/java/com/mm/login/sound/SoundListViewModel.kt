/*
 * Supplies the paging base class with the sound list, fetched through the repository and reduced
 * to Success, Error or NoData.
 */
package com.mm.login.sound

import com.mm.common.bean.RecordBeanItem
import com.mm.common.viewmodel.PageViewModel
import com.smart.network.entity.Result
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody

class SoundListViewModel(private val soundListRepository: SoundListRepository = SoundListRepository()) : PageViewModel<List<RecordBeanItem>>() {

    override val pageSize: Int
        get() = -1

    /**
     * The request body is unused; Success with null data becomes NoData, Error is rebuilt keeping
     * only its code, anything else becomes NoData.
     */
    override suspend fun remoteApiByPost(requestBody: RequestBody): Result<List<RecordBeanItem>>? {
        return coroutineScope{
            val result = soundListRepository.getGoldRecordList()
            if (result is Result.Success){
                if (result.data != null) {
                    Result.Success(result.data)
                } else {
                    Result.NoData()
                }
            } else if(result is Result.Error){
                Result.Error(code = result.code)
            } else {
                Result.NoData()
            }
        }
    }
}
