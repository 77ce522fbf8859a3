/*
 * Shows the order list in a RecyclerView on top of PageActivity. OrderListViewModel fetches the
 * orders, and the resulting list reaches refreshData, which passes it to the adapter exposed to
 * the layout. Pull-to-refresh and load-more are both switched off on the refresh layout, which
 * fits the view model's single unpaged request. loadMoreData has nothing to do.
 */
package com.mm.login.order

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mm.common.activity.PageActivity
import com.mm.common.decoration.SpacesItemDecoration
import com.mm.login.BR
import com.mm.login.R
import com.mm.login.bean.OrderItemBean
import com.mm.login.databinding.ActivityOrderListBinding
import com.mm.login.databinding.ItemOrderBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.view.adapter.BaseRVSimpleAdapter

class OrderListActivity : PageActivity<ActivityOrderListBinding, OrderItemBean>() {

    /**
     * Null until initRecyclerView runs from initView. refreshData uses a safe call, so a list
     * delivered before then is dropped.
     */
    var rvAdapter: BaseRVSimpleAdapter<OrderItemBean, ItemOrderBinding>? = null
    private val viewModel by viewModels<OrderListViewModel>()

    override fun bindVm(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int =
        R.layout.activity_order_list

    override fun setTextTitle(): Int =
        R.string.title_order

    override fun initObserve() {

    }

    override fun initView() {
        // Both gestures are disabled because the orders come from one unpaged request (see
        // OrderListViewModel).
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerview.layoutManager = layoutManager
        // The gap comes from dp_10, converted to whole pixels for the current screen density.
        binding.recyclerview.addItemDecoration(
            SpacesItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.dp_10
                )
            )
        )
        // Starts with no list. BR.bean names the binding variable through which each item_order
        // row receives its OrderItemBean.
        rvAdapter = BaseRVSimpleAdapter(
            this, null, R.layout.item_order,
            BR.bean
        ) { v, bean ->

        }
        // Handed to the layout through the rvAdapter binding variable rather than set on the
        // RecyclerView here.
        binding.rvAdapter = rvAdapter
    }

    override fun bindSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    /**
     * Replaces the adapter's contents with the whole fetched list.
     */
    override fun refreshData(t: List<OrderItemBean>) {
        rvAdapter?.setData(t)
    }

    override fun loadMoreData(t: List<OrderItemBean>) {

    }

    /**
     * Image and text for the empty state when no orders are returned.
     */
    override fun getEmptyImage(): Int =
        R.drawable.icon_error
    override fun getEmptyText(): Int =
        R.string.no_order
}
