/*
 * Shows one level's details and lets the user switch to that level. initArgus reads the level item
 * from the arguments. initView fills the texts and cover image and sets two click handlers; the
 * switch handler opens a confirmation dialog whose callback asks the view model to set the level.
 * The HOME_SET_LEVEL observer handles the reply: on success it saves the returned user info under
 * "user_info" and posts the new level on "leb_level", and on error it shows the message. Each page
 * has its own fragment-scoped view model, so it only sees replies to its own requests.
 */
package com.mm.mhome.setlevel

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.common.bean.UserInfoBean
import com.mm.common.fragment.BaseFragment
import com.mm.mhome.R
import com.mm.mhome.bean.LevelBeanItem
import com.mm.mhome.databinding.FragmentUpdateLevelBinding
import com.mm.mhome.dialog.UpdateLevelDialog
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.utils.ResourceUtils
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result
import com.smart.view.binding.bindImageUrl
import me.jessyan.autosize.internal.CancelAdapt

class UpdateLevelFragment : BaseFragment<FragmentUpdateLevelBinding>(), CancelAdapt {
    /**
     * Scoped to this fragment rather than the activity, so pages do not share view model state.
     */
    private val levelViewModel by viewModels<UpdateLevelViewModel>()
    override fun bindVm(): BaseViewModel = getViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_update_level
    private var levelBeanItem: LevelBeanItem? = null

    companion object {
        const val LEVEL_DATA = "level_data"
    }

    override fun initArgus() {
        // Filled before initView runs; the texts, image and click handlers all read this field.
        levelBeanItem = arguments?.getParcelable<LevelBeanItem>(LEVEL_DATA)!!
    }

    override fun initView() {
        binding.apply {
            // Hands the item to the layout's data-binding variable of the same name.
            this.levelBeanItem = this@UpdateLevelFragment.levelBeanItem
            tvCurrentLevel.text =
                ResourceUtils.stringFormat(
                    R.string.home_select_level,
                    "${this@UpdateLevelFragment.levelBeanItem?.level}"
                )
            tvSwitch.text =
                ResourceUtils.stringFormat(
                    R.string.home_switch_level,
                    "${this@UpdateLevelFragment.levelBeanItem?.level}"
                )
            ivBook.bindImageUrl(this@UpdateLevelFragment.levelBeanItem?.book?.coverPictureUrl, R.dimen.dp_8, null)
            llGoRead.setOnClickListener {
                this@UpdateLevelFragment.levelBeanItem?.let { item ->
                    ARouter.getInstance().build("/home_module/BOOK_DEAIL_ACTIVITY")
                        ?.withString(
                            "KEY_BOOK_ID",
                            item.book?.bookId
                        )
                        ?.navigation()
                }
            }

            tvSwitch.setOnClickListener {
                getActivity()?.run {
                    // 当前级别来自保存的用户信息
                    val currLevel = JsonUtil.fromJson(TPS.get("user_info", ""), UserInfoBean::class.java)?.level ?: ""
                    UpdateLevelDialog(this, currLevel, "${this@UpdateLevelFragment.levelBeanItem?.level}") {
                        // A request is sent only for a positive level; a null, zero or negative
                        // level makes the callback do nothing.
                        this@UpdateLevelFragment.levelBeanItem?.level?.takeIf { it > 0 }?.let {
                            getViewModel().setLevels(it)
                        }
                    }.show()
                }
            }
        }
    }

    override fun initObserve() {
        // getOrPut creates the entry if it is absent, so observing never depends on the view model
        // having stored it first.
        getViewModel().mData.getOrPut(UpdateLevelViewModel.HOME_SET_LEVEL) {
            MutableLiveData<Any>()
        }.observe(this) {
            it?.let {
                when (it) {
                    is Result.Success<*> -> {
                        val result = (it as Result.Success<HomeUserAndLevelBean?>).data
                        // A success with null data shows no toast and saves nothing.
                        if (result != null) {
                            toast("设置成功~")
                            result.userInfo?.let {

                                // Overwrites the stored user info, so the next switch dialog reads
                                // the new level as current.
                                TPS.set("user_info", JsonUtil.toJson(it))
                                // Posts the new level to any subscribers of the leb_level event.
                                LiveEventBus.get<String?>("leb_level").post(it.level)
                            }
                        }

                    }
                    is Result.Error<*> -> {
                        // An error with no message shows an empty toast.
                        toast(it.message ?: "")
                    }
                }
            }
        }
    }


    override fun initData() {

    }

    fun getViewModel(): UpdateLevelViewModel = levelViewModel
}
