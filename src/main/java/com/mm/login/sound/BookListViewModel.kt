/*
 * Feeds the book list page by ignoring the request body and making a single repository call, then
 * reshaping the outcome. Non-null success data stays Success, an error keeps only its code, and
 * any other result becomes NoData.
 */
package com.mm.login.sound

import com.mm.common.bean.RecordBeanItem
import com.mm.common.viewmodel.PageViewModel
import com.smart.network.entity.Result
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody

class BookListViewModel (private val bookListRepository: BookListRepository = BookListRepository()) : PageViewModel<List<RecordBeanItem>>() {

    /**
     * The value -1 is handed to PageViewModel, since the whole list comes from one call that takes
     * no paging arguments.
     */
    override val pageSize = -1

    override suspend fun remoteApiByPost(requestBody: RequestBody): Result<List<RecordBeanItem>>? {
        return coroutineScope {
            val data = bookListRepository.getGoldRecordList()
            when (data) {
                is Result.Success -> {
                    return@coroutineScope if (data.data == null) Result.NoData()
                    else Result.Success(data.data)
                }
                is Result.Error -> {
                    return@coroutineScope Result.Error(code = data.code)
                }
                else -> {
                    return@coroutineScope Result.NoData()
                }
            }
        }
    }

}
