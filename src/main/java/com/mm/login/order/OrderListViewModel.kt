/*
 * Feeds the order page to PageViewModel by calling OrderListRepository and normalising its Result.
 * A success with a non-null list stays a success. A success with null data, or any other outcome
 * that is not an error, becomes NoData. An error keeps only its code.
 */
package com.mm.login.order

import com.mm.common.viewmodel.PageViewModel
import com.mm.login.bean.OrderItemBean
import com.smart.network.entity.Result
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody

class OrderListViewModel(private val orderListRepository: OrderListRepository = OrderListRepository()) :
    PageViewModel<List<OrderItemBean>>() {
    /**
     * The request body goes unused because the order call takes no parameters.
     */
    override suspend fun remoteApiByPost(requestBody: RequestBody): Result<List<OrderItemBean>> {
        return coroutineScope {
            val result = orderListRepository.getOrderList()
            if (result is Result.Success) {
                val orderList = result.data
                if (orderList != null) {
                    Result.Success(orderList)
                } else {
                    Result.NoData()
                }
            } else if (result is Result.Error) {
                Result.Error(code = result.code)
            } else {
                Result.NoData()
            }
        }
    }

    override val pageSize: Int
        get() = -1
}
