/*
 * Shows the recording books as a three-column grid in which the user can neither pull to refresh
 * nor load more. The view model is handed to the PageActivity base through bindVm, and any list
 * passed to refreshData goes straight into the adapter. Tapping a book opens SoundListActivity
 * with that book's records and title in the intent.
 */
package com.mm.login.sound

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mm.common.activity.PageActivity
import com.mm.common.bean.RecordBeanItem
import com.mm.common.decoration.GridSpacingItemDecoration
import com.mm.login.BR
import com.mm.login.R
import com.mm.login.databinding.ActivityBookListBinding
import com.mm.login.databinding.ItemSoundBinding
import com.mm.login.sound.booksound.SoundListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.smart.core.exts.open
import com.smart.core.utils.ScreenUtils
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.view.adapter.BaseRVSimpleAdapter

class BookListActivity : PageActivity<ActivityBookListBinding, RecordBeanItem>() {

    private val viewModel by viewModels<BookListViewModel>()

    var rvAdapter:BaseRVSimpleAdapter<RecordBeanItem, ItemSoundBinding>?=null
    //绑定ViewModel
    override fun bindVm(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_book_list
    }

    override fun setTextTitle(): Int {
        return R.string.title_book
    }

    override fun loadMoreData(list: List<RecordBeanItem>) {
    }

    override fun initView() {
        // With both gestures off, the grid only changes when refreshData is called.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        initRecyclerView()
    }

    override fun initObserve() {
    }

    private fun initRecyclerView(){
        // The click handler puts the tapped item's records in as a parcelable list and its title
        // under the keys intent_records and intent_book_title, so the opened screen has to read
        // those same names.
        rvAdapter= BaseRVSimpleAdapter(
            context = this,
            layoutId = R.layout.item_book,//布局文件
            brId = BR.bean,//dataBinding对应的数据ID
            listener = { _, value ->
                val intent = Intent()
                intent.putParcelableArrayListExtra("intent_records", value.records)
                intent.putExtra("intent_book_title", value.title)
                open(
                    SoundListActivity::class.java,
                    intent
                )

            }//点击事件
        )

        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.layoutManager = layoutManager

        // The decoration's span count of 3 must stay equal to the grid's column count, and the
        // 17dp gap is converted to pixels before it is passed in.
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(17F),
                false))
        binding.rvAdapter = rvAdapter
    }

    override fun getEmptyImage() = R.drawable.logo

    override fun getEmptyText() = R.string.no_sound

    override fun bindSmartRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun refreshData(list: List<RecordBeanItem>) {
        // If the list is not a MutableList, the safe cast yields null, and setData receives that
        // null.
        rvAdapter?.setData(list as? MutableList<RecordBeanItem>)
    }

    fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
    }

}
