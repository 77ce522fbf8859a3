/*
 * List screen that puts a LinearLayoutManager and an item_test adapter into the layout through
 * data binding during initData. Its view model is an OrderListViewModel, created with
 * viewModels().
 */
package com.mm.login.test.list

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.TestBean
import com.mm.login.BR
import com.mm.login.R
import com.mm.login.databinding.ActivityTestBinding
import com.mm.login.order.OrderListViewModel
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.view.adapter.BaseRVSimpleAdapter

class TestListActivity : KidReadBaseActivity<ActivityTestBinding>() {
    private val viewModel: OrderListViewModel by viewModels()
    override fun bindVm(): BaseViewModel =viewModel

    override fun getLayoutId() = R.layout.activity_test

    override fun initData() {
        initRecyclerView()
    }
    private fun initRecyclerView() {
        binding.rvLayoutManager = LinearLayoutManager(this)
        // The second argument is null and no data is set, so the list stays empty until something
        // fills the adapter.
        val adapter = BaseRVSimpleAdapter<TestBean, ViewDataBinding>(this, null, R.layout.item_test, BR.bean)
        binding.rvAdapter =adapter
    }
    override fun initObserve() {
    }

    override fun initView() {
    }
}
