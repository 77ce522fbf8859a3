/*
 * Lets the user step a weekly reading goal up or down between 1 and 7, sending each change to the
 * server through ReadSetViewModel. The plus and minus buttons read the current goal from TPS
 * "read_num", not from the label. They ask the view model for the next value. The observer on
 * LOGIN_SET_READ writes the returned goal and user info back to TPS and then redraws the label.
 */
package com.mm.login.readset

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.login.R
import com.mm.login.databinding.ActivityReadSetBinding
import com.smart.core.exts.clickDelay
import com.smart.core.exts.navigation
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.utils.gson.JsonUtil
import com.smart.network.entity.Result

/**
 * Screen for picking the weekly reading goal; the stored "read_num" value is the source of truth:
 * home stores the server's goal there, and this screen replaces it after the server accepts a new one.
 */
class ReadSetActivity : KidReadBaseActivity<ActivityReadSetBinding>() {

    private val viewModel: ReadSetViewModel by viewModels()
    override fun bindVm() = viewModel
    override fun getLayoutId(): Int = R.layout.activity_read_set
    override fun initView() {
        findViewById<TextView>(R.id.tv_level1).setBackgroundResource(R.drawable.shape_score_level_select)
        findViewById<LinearLayout>(R.id.ll_set_more).clickDelay {
            navigation("/home_module/UPDATE_LEVEL")?.navigation(this)
        }
        findViewById<ImageView>(R.id.iv_plus).clickDelay {
            // An unset goal reads as 0, so the first plus tap asks for 1.
            val readNum = TPS["read_num", 0]
            // At 7 the tap only shows a toast and sends nothing; at 6 it asks for 7.
            if (readNum >= 7) {
                toast("阅读设置最大是7~")
                return@clickDelay
            }
            viewModel.setReading(readNum + 1)
        }
        findViewById<ImageView>(R.id.iv_minus).clickDelay {
            val readNum = TPS["read_num", 0]
            // Only a stored value above 1 is lowered, so 1 or an unset 0 gets the toast and no
            // request.
            if (readNum > 1) {
                viewModel.setReading(readNum - 1)
                return@clickDelay
            }
            toast("阅读数量不能小于1哦~")
        }
    }

    override fun initData() {
        updateReadLevel()
    }

    private fun updateReadLevel() {
        // A stored 0 means no goal yet, so the label keeps its layout text.
        val readNum = TPS["read_num", 0]
        if (readNum > 0) {
            binding.tvReadNum.text = readNum.toString()
        }
    }

    override fun initObserve() {
        // Creates the entry if it is missing, so the cast on the next line never meets null, which
        // would throw.
        viewModel.mData.getOrPut(ReadSetViewModel.LOGIN_SET_READ) { MutableLiveData<Result<HomeUserAndLevelBean>>() }
        (viewModel.mData[ReadSetViewModel.LOGIN_SET_READ] as MutableLiveData<Result<HomeUserAndLevelBean>>).observe(this) {
            when (it) {
                is Result.Success -> {
                    val data = it.data
                    if (data != null) {
                        val userInfo = data.userInfo
                        val levelInfo = data.levelInfo
                        if (userInfo != null) {
                            // Stores an empty string when serialization gives null.
                            TPS["user_info"] = JsonUtil.toJson(userInfo) ?: ""
                        }
                        // A success without level info, or with a goal of 0, changes neither the
                        // stored goal nor the label and shows no toast.
                        if (levelInfo != null && levelInfo.weekReadingGoals > 0) {
                            TPS["read_num"] = levelInfo.weekReadingGoals
                            toast("设置成功~")
                            updateReadLevel()
                        }
                    }
                }
                is Result.Error -> {
                    // Failures leave "read_num" unchanged, so the next tap starts from the old
                    // value.
                    toast(it.message)
                }
                else -> {}
            }
        }
    }

    override fun setTextTitle(): Int {
        return R.string.title_read_set
    }
}
