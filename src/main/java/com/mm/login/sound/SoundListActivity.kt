/*
 * Shows recorded clips in a three-column grid fed by PageActivity's list flow, playing a clip's
 * audio from the adapter's item callback. Refresh and load-more are switched off on the refresh
 * layout, and list data reaches the grid through refreshData, which replaces the adapter's
 * contents. loadMoreData ignores further pages, and bindVm hands SoundListViewModel to the base
 * class.
 */
package com.mm.login.sound

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mm.common.activity.PageActivity
import com.mm.common.bean.RecordBeanItem
import com.mm.common.decoration.GridSpacingItemDecoration
import com.mm.common.widget.MediaPlayerHelper
import com.mm.login.BR
import com.mm.login.R
import com.mm.login.databinding.ActivitySoundListBinding
import com.mm.login.databinding.ItemSoundBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.smart.core.utils.ScreenUtils
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.view.adapter.BaseRVSimpleAdapter

class SoundListActivity : PageActivity<ActivitySoundListBinding, RecordBeanItem>() {

    private val viewModel: SoundListViewModel by viewModels()

    override fun bindVm(): BaseViewModel {
        return getViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sound_list
    }

    override fun setTextTitle(): Int {
        return R.string.title_sound
    }

    override fun initView() {
        // The repository fetches the whole list with no page parameters, so neither refresh nor
        // load-more gesture is enabled.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        //---------------------配置RecyclerView--------------------------------------------------
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.layoutManager = layoutManager
        // The span count given to the decoration must match the layout manager's 3 columns so the
        // 17dp spacing lines up.
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(17.0f),
                false
            )
        )
        // Each item binds its RecordBeanItem to the layout's bean variable; the callback receives
        // that item.
        rvAdapter = BaseRVSimpleAdapter(
            this,
            layoutId = R.layout.item_sound,
            variableId = BR.bean
        ) { _, dataBean ->
            // Play the clip and free the player once it finishes
            MediaPlayerHelper.startMediaPlayer(dataBean.followAudioFileUrl) {
                MediaPlayerHelper.release()
            }
        }
        binding.rvAdapter = rvAdapter
    }

    /**
     * Nullable until initRecyclerView creates it; the same instance is also set on the binding's
     * rvAdapter variable.
     */
    var rvAdapter: BaseRVSimpleAdapter<RecordBeanItem, ItemSoundBinding>? = null
    override fun bindSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun refreshData(list: List<RecordBeanItem>) {
        // Replaces the whole list; if the adapter has not been created yet, the safe call does
        // nothing.
        rvAdapter?.setData(list)
    }

    override fun loadMoreData(list: List<RecordBeanItem>) {
    }

    override fun getEmptyImage(): Int {
        return R.drawable.ic_launcher_background
    }

    override fun getEmptyText(): Int {
        return R.string.no_sound
    }

    override fun initObserve() {
    }
    @JvmName("soundListViewModel")
    private fun getViewModel(): SoundListViewModel {
        return viewModel
    }
}
