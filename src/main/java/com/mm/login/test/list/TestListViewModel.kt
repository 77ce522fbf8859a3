/*
 * ViewModel whose getData publishes a fixed list of ten default TestBean items under the TEST_LIST
 * key.
 */
package com.mm.login.test.list

import com.mm.common.bean.TestBean
import com.mm.login.order.OrderListRepository
import com.smart.mvvm.viewmodel.BaseViewModel

class TestListViewModel(private val orderListRepository: OrderListRepository = OrderListRepository()) :
    BaseViewModel() {
    companion object{
        const val TEST_LIST = "testList"
    }
    fun getData(){
        val data = listOf(
            TestBean(),
            TestBean(),
            TestBean(),
            TestBean(),
            TestBean(),
            TestBean(),
            TestBean(),
            TestBean(),
            TestBean(),
            TestBean()
        )
        // Observers of the TEST_LIST key receive all ten items each time getData runs.
        setLiveData(TEST_LIST, data)
    }

}
