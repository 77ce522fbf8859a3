/*
 * Shows the sound records passed in for one book and plays a record's follow-along audio when its
 * row calls back. The book title and records both come from the intent extras, and initView builds
 * the list once from them. MediaPlayerHelper is shared by every row: it is released before each
 * start, from the playback callback and again in onDestroy.
 */
package com.mm.login.sound.booksound

import androidx.recyclerview.widget.LinearLayoutManager
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.Record
import com.mm.common.decoration.SpacesItemDecoration
import com.mm.common.widget.MediaPlayerHelper
import com.mm.login.BR
import com.mm.login.R
import com.mm.login.databinding.ActivitySoundListBinding
import com.mm.login.databinding.ItemSoundBinding
import com.smart.core.utils.ScreenUtils
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.view.adapter.BaseRVSimpleAdapter

class SoundListActivity : KidReadBaseActivity<ActivitySoundListBinding>() {
    companion object {
        const val intent_records = "intent_records"
        const val intent_book_title = "intent_book_title"
    }

    override fun getLayoutId() = R.layout.activity_sound_list
    override fun bindVm(): BaseViewModel? = null

    override fun initData() {
    }

    override fun initView() {
        // The whole list arrives in the intent, so pull-to-refresh and load-more are turned off.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        initRecyclerView()
    }

    override fun setTextTitle() = R.string.title_sound

    override fun initObserve() {
    }

    var rvAdapter: BaseRVSimpleAdapter<Record, ItemSoundBinding>? = null
    private fun initRecyclerView() {
        val extras = intent.extras
        // A missing extras bundle leaves both records and bookName null.
        val records = extras?.getParcelableArrayList<Record>(intent_records)
        val bookName = extras?.getString(intent_book_title)
        binding.bookName.text = bookName
        // With null or empty records the RecyclerView gets no layout manager or adapter, so only
        // the book name is shown.
        if (!records.isNullOrEmpty()) {
            binding.recyclerview.layoutManager = LinearLayoutManager(this)
            // Gives the rows a 17dp gap, converted to pixels for the decoration.
            binding.recyclerview.addItemDecoration(SpacesItemDecoration(ScreenUtils.dp2px(17f)))
            // The row callback ignores its first argument and passes the record on to
            // operateSound.
            rvAdapter = BaseRVSimpleAdapter<Record, ItemSoundBinding>(
                this, layoutId = R.layout.item_sound, variableId = BR.bean
            ) { _, record ->
                operateSound(record)
            }
            rvAdapter!!.setData(records)
            // The adapter reaches the RecyclerView through the layout's rvAdapter binding
            // variable.
            binding.rvAdapter = rvAdapter
        }
    }

    // 试听和停止
    private fun operateSound(record: Record) {
        // Releasing before each start means every tap begins from a released helper, whatever was
        // playing before.
        MediaPlayerHelper.release()
        // The trailing lambda releases the helper again when MediaPlayerHelper invokes it.
        MediaPlayerHelper.startMediaPlayer(record.followAudioFileUrl) {
                MediaPlayerHelper.release()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared helper when the screen is destroyed.
        MediaPlayerHelper.release()
    }
}
