/*
 * Shows the report list screen: initData asks the view model to fill its list, then sets up the
 * RecyclerView with item spacing, an adapter bound to item_report, and an observer that passes
 * each published list to the adapter. Tapping an item toasts that bean's text.
 */
package com.mm.login.report.reportlist

import androidx.activity.viewModels
import com.mm.common.activity.KidReadBaseActivity
import androidx.databinding.ViewDataBinding
import com.mm.common.bean.TestBean
import com.mm.common.decoration.SpacesItemDecoration
import com.mm.login.BR
import com.mm.login.R
import com.mm.login.databinding.ActivityReportListBinding
import com.smart.core.exts.toast
import com.smart.core.utils.HeaderController
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.view.adapter.BaseRVSimpleAdapter

class ReportListActivity : KidReadBaseActivity<ActivityReportListBinding>(),HeaderController{
    private val viewModel: ReportListViewModel by viewModels()
    override fun initView() {

    }

    /**
     * getData runs before initRecyclerView registers the observer, so the list appears only if the
     * observed holder replays its current value to a new observer.
     */
    override fun initData() {
        viewModel.getData()
        initRecyclerView()


    }

    override fun bindVm(): BaseViewModel = viewModel

    override fun initObserve() {

    }

    private fun initRecyclerView() {
        // Spacing between list items
        with(binding) {
            recyclerview.addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_10)))

        }

        // The adapter starts with null data and gets its items later from the observer below.
        val adapter = BaseRVSimpleAdapter<TestBean, ViewDataBinding>(
            this,
            null,
            R.layout.item_report,
            BR.bean
        ) { position, testBean ->
            toast(testBean.toString())
        }




        with(binding) {
            recyclerview.adapter = adapter
        }

        viewModel.getLiveData<List<TestBean>>(ReportListViewModel.TEST_LIST)
            .observe(this) {
                adapter.setData(it)
            }

    }

    override fun getLayoutId(): Int = R.layout.activity_report_list


    override fun setTextTitle(): Int =R.string.title_read_report

}
