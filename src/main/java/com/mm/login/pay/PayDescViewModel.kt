/*
 * Each public method runs one payment-related repository call through the inherited execute helper
 * and passes the requestBody it receives to the repository. Every result is first published under
 * "state_livedata_key". A NoData result has its drawable and text set to null before it is
 * published. Success and Error results are then also published under a key that belongs to that
 * method. Any other result kind reaches only the state key.
 */
package com.mm.login.pay

import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

/**
 *@Description: 付费相关接口
 */
class PayDescViewModel(private val payDescRepository: PayDescRepository = PayDescRepository()) :
    BaseViewModel() {

    /**
     * Unlike the other two methods, this one calls execute with no arguments, so it sends no
     * key-value pair.
     */
    fun getProductsList() {
        execute() { requestBody ->
            val result = payDescRepository.getProductsList(requestBody)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            // Observers of the state key see every outcome of all three calls, so they cannot tell
            // which request produced a given result.
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(result.toString())
                setLiveData(PRODUCTS_LIST, result)
            } else if (result is Result.Error) {
                setLiveData(PRODUCTS_LIST, result)
                KLog.e("Result.Error-getLevels${result.message}")
            }
        }
    }

    fun wePayPrepare(productId: String) {
        // productId is wrapped in a single Pair and spread into execute's varargs after the null
        // and true arguments.
        execute(null, true, *arrayOf(Pair("productId", productId))) { requestBody ->
            val result = payDescRepository.wePayPrepare(requestBody)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(result.toString())
                setLiveData(PAY_PREPARE, result)
            } else if (result is Result.Error) {
                setLiveData(PAY_PREPARE, result)
                KLog.e("Result.Error-getLevels${result.message}")
            }
        }
    }


    fun wePayOrderQuery(outTradeNo: String) {
        execute(null, true, *arrayOf(Pair("outTradeNo", outTradeNo))) { requestBody ->
            val result = payDescRepository.wePayOrderQuery(requestBody)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(result.toString())
                setLiveData(PAY_ORDER_QUERY, result)
            } else if (result is Result.Error) {
                setLiveData(PAY_ORDER_QUERY, result)
                KLog.e(result.message)
            }
        }
    }

    /**
     * Observers must use these exact strings to receive each method's Success or Error result.
     */
    companion object {
        const val PRODUCTS_LIST = "products_list"
        const val PAY_PREPARE = "payPrepare"
        const val PAY_ORDER_QUERY = "wePayOrderQuery"
    }
}
