/*
 * getData publishes thirty default TestBean objects under the TEST_LIST key, which
 * ReportListActivity reads through getLiveData.
 */
package com.mm.login.report.reportlist

import com.mm.common.bean.TestBean
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel

class ReportListViewModel(private val reportListRepository: ReportListRepository = ReportListRepository()) : BaseViewModel() {


    fun getData() {

        val dataList = ArrayList<TestBean>()
        for (index in 1..30) {
            KLog.d("循环")
            dataList.add(TestBean())
        }

        setLiveData(TEST_LIST, dataList)
    }

    companion object {
        /**
         * ReportListActivity reads the list under this same key.
         */
        const val TEST_LIST = "testList"
    }

}
