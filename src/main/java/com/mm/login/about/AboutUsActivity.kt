/*
 * Shows the app version and a date on an about screen, and opens the user agreement, privacy
 * policy and children's privacy pages in a web screen. Each of the three rows in initView calls
 * goWebView with its own URL constant and title string resource. goWebView builds a WebBuilder
 * configuration and passes it through ARouter to the "/web/portrait" route. The activity binds no
 * view model, and initObserve is empty.
 */
package com.mm.login.about

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.constants.Constants
import com.mm.login.R
import com.mm.login.databinding.ActivityAboutUsBinding
import com.smart.core.exts.clickDelay
import com.smart.core.utils.ResourceUtils
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.webview.builder.WebBuilder
import com.smart.webview.builder.WebType
import java.util.Date

class AboutUsActivity : KidReadBaseActivity<ActivityAboutUsBinding>() {

    /**
     * Returning null means the base activity gets no view model for this screen.
     */
    override fun bindVm(): BaseViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initObserve() {

    }

    override fun initView() {
        // All three rows share goWebView, so they differ only in URL and title.
        findViewById<ConstraintLayout>(R.id.cl_protocol).clickDelay {
            goWebView(Constants.userService, R.string.login_agreement_user)
        }
        findViewById<ConstraintLayout>(R.id.cl_privacy).clickDelay {
            goWebView(Constants.privacy, R.string.login_agreement_privacy)
        }
        findViewById<ConstraintLayout>(R.id.cl_privacy_child).clickDelay {
            goWebView(Constants.childPrivacy, R.string.login_agreement_children)
        }

    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_version).apply {
            text = "当前版本:${AppUtils.getAppVersionName()}"
        }
        findViewById<TextView>(R.id.tv_time).apply {
            // The date is read from Date() when initData runs, so the text shows the device's
            // current day, not stored data.
            text = "发布时间 ${TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))}"
        }
    }


    /**
     * Builds the web settings, stores them as a Serializable under "webSettingKey" and navigates
     * to the portrait web route. The title comes from the res string resource, and the builder
     * enables caching.
     */
    fun goWebView(url: String, res: Int) {
        ARouter.getInstance().build("/web/portrait").withSerializable(
            "webSettingKey", WebBuilder(url).apply {
                hideSystemUI = false
                cache = true
                webNetCache = true
                title = ResourceUtils.getString(res)
                titleBar = false
                webType = WebType.WEB
                screenOrientation = 0
            }.build()
        )?.navigation()
    }
}
