/*
 * Wraps the order-list endpoint. safeApiCall runs the request, and executeResponse turns the
 * BaseModel reply into a Result, which OrderListViewModel then reshapes.
 */
package com.mm.login.order

import com.mm.login.bean.OrderItemBean
import com.mm.login.net.ApiService
import com.smart.mvvm.repo.BaseRepository
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse

class OrderListRepository : BaseRepository<ApiService>(ApiService::class.java) {

    suspend fun getOrderList(): Result<List<OrderItemBean>> {
        return safeApiCall {
            executeResponse(api.getOrderList())
        }
    }
}
