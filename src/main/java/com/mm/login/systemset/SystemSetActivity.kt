/*
 * Settings screen that shows the image cache size and wires the clear-cache, about-us, rating and
 * logout rows through clickDelay. The cache size is read once in initView, and only the clear
 * action changes the label afterwards. Logout resets the stored login state, clears every activity
 * and then opens LoginActivity.
 */
package com.mm.login.systemset

import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.utils.GlideCacheUtil
import com.mm.login.R
import com.mm.login.about.AboutUsActivity
import com.mm.login.databinding.ActivitySystemSetBinding
import com.mm.login.login.LoginActivity
import com.smart.core.exts.clickDelay
import com.smart.core.exts.open
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import com.smart.core.utils.clearAllActivity
import com.smart.mvvm.viewmodel.BaseViewModel

class SystemSetActivity : KidReadBaseActivity<ActivitySystemSetBinding>() {
    override fun getLayoutId() = R.layout.activity_system_set

    override fun initView() {
        //缓存大小：
        val cacheSize = GlideCacheUtil.getInstance().getCacheSize(this)
        val tvSpace = findViewById<TextView>(R.id.tv_space)
        tvSpace.text = cacheSize
        findViewById<ConstraintLayout>(R.id.cl_clear).clickDelay {
            toast("清理成功")
            // An empty size string skips the Glide clear call, but the label is set to zero in
            // both branches.
            if (!TextUtils.isEmpty(cacheSize)) {
                GlideCacheUtil.getInstance().clearImageAllCache(this@SystemSetActivity)
                tvSpace.text = "0.0 Byte"
            } else {
                tvSpace.text = "0.0 Byte"
                toast("清理成功")
            }
        }
        //关于我们
        findViewById<ConstraintLayout>(R.id.cl_about_us).clickDelay {
            open(AboutUsActivity::class.java)
        }
        //去评分
        findViewById<ConstraintLayout>(R.id.cl_go_score).clickDelay {

        }

        //退出登录
        findViewById<ConstraintLayout>(R.id.cl_out_login).clickDelay {
            // Storage is reset before the activity stack is cleared, and LoginActivity is opened
            // last.
            TPSKV.isYkLogin = false
            TPS.clearKey()
            TPSKV.isYkLogin = false
            clearAllActivity()
            open(LoginActivity::class.java)


        }
    }

    override fun setTextTitle() = R.string.title_system_set

    /**
     * The screen has no view model, so the base class gets null.
     */
    override fun bindVm(): BaseViewModel? = null

    override fun initData() {

    }


    override fun initObserve() {

    }
}
