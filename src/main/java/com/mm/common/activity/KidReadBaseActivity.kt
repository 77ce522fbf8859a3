/*
 * Base activity for this module's screens. On create it reports app start to the push agent. It
 * pairs each resume and pause with the analytics agent's matching calls. It also swaps in this
 * module's loading and error drawables.
 */
package com.mm.common.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.mm.common.R
import com.smart.mvvm.activity.UiBarStateActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent

/**
 * describe: 封装bar状态栏的
 */
abstract class KidReadBaseActivity<T : ViewDataBinding> : UiBarStateActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart();
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    //自定义loading动图
    override fun getDialogLoadingIcon(): Int {
        return R.drawable.common_loading_139;
    }

    override fun getLoadingIcon(): Int {
        return R.drawable.common_loading_139
    }

    override fun getErrorIcon(): Int {
        return R.drawable.icon_error;
    }

    override fun showEmpty(showEmpty: Int?, integer: Int?) {
        // The icon passed in is ignored, so the empty view always uses the error drawable.
        super.showEmpty(showEmpty, R.drawable.icon_error);
    }

}
