/*
 * Shows the parent home screen with the stored user's VIP state and login flag, and sends each
 * menu row to its own screen. initView reads the saved "user_info" JSON to style the VIP card,
 * then sets up the click handlers. initData binds the login flag and the parsed user bean to the
 * layout. Navigation uses path-based routing for some rows and opens activity classes directly for
 * others. The report row opens a web page configured by a serialized WebSetting.
 */
package com.mm.login.parent

import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.UserInfoBean
import com.mm.common.constants.Constants
import com.mm.login.R
import com.mm.login.databinding.ActivityParentHomeBinding
import com.mm.login.order.OrderListActivity
import com.mm.login.pay.PayDescActivity
import com.mm.login.readset.ReadSetActivity
import com.mm.login.sound.SoundListActivity
import com.mm.login.systemset.SystemSetActivity
import com.smart.core.exts.clickDelay
import com.smart.core.exts.navigation
import com.smart.core.exts.open
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import com.smart.core.utils.ResourceUtils
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.view.widget.okgo.GsonUtil
import com.smart.webview.builder.WebBuilder
import com.smart.webview.builder.WebSetting
import com.smart.webview.builder.WebType
import com.umeng.analytics.MobclickAgent

class ParentActivity : KidReadBaseActivity<ActivityParentHomeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_parent_home
    }

    override fun initView() {
        val binding = this.binding
        // Stored user info is a JSON string; when it is empty, the VIP card keeps its layout
        // defaults.
        val nor = TPS.get("user_info", "")
        if (nor.isNotEmpty()) {
            val userInfoBean = GsonUtil.GsonToBean(nor, UserInfoBean::class.java)
            // When parsing gives null, the card is also left unchanged.
            if (userInfoBean != null) {
                // VIP users see the renew label on the VIP background, and other users see the
                // open-VIP label on the normal background; either label opens PayDescActivity.
                if (userInfoBean.isVip) {
                    binding.clVip.background = resources.getDrawable(R.drawable.ic_vip_bg)
                    binding.tvVip.text = getString(R.string.login_now_renew)
                } else {
                    binding.clVip.background = resources.getDrawable(R.drawable.ic_vip_normal_bg)
                    binding.tvVip.text = getString(R.string.login_btn_open_vip)
                }
            }
        }

        binding.ivBack.clickDelay {
            finish()
        }
        binding.clAccount.clickDelay {
            // Only a logged-out user is sent to the login route; for a logged-in user this click
            // does nothing.
            if (!TPSKV.getIsLogin()){
                navigation("/login_module/login")?.navigation()
            }
        }
        binding.clInfo.clickDelay {
            // Passes fromParent=true so the profile route can tell it was opened from this screen.
            navigation("/login_module/perfectinfo")
                ?.withBoolean("fromParent", true)
                ?.navigation()
        }
        binding.tvVip.clickDelay {
            open(PayDescActivity::class.java)
        }
        binding.clOrder.clickDelay {
            open(OrderListActivity::class.java)
        }
        binding.clReport.clickDelay {
            goReportDetail()
        }
        binding.clSound.clickDelay {
            open(SoundListActivity::class.java)
        }

        binding.clReadSet.clickDelay {
            open(ReadSetActivity::class.java)
        }
        binding.clSet.clickDelay {
            open(SystemSetActivity::class.java)

            // Records an analytics click event labelled as system settings after opening that
            // screen.
            MobclickAgent.onEvent(this,"click","系统设置")
        }



    }

    private fun goReportDetail() {
        // The current time in milliseconds is appended as a query parameter, so each opening
        // builds a distinct URL, e.g. reportWebUrl?time=123456.
        val builder = WebBuilder("${Constants.reportWebUrl}?time=${System.currentTimeMillis()}")
        builder.hideSystemUI = false
        builder.cache = true
        builder.webNetCache = true
        builder.titleBar = false
        builder.title = ResourceUtils.getString(R.string.title_report_detail)
        builder.webType = WebType.WEB
        builder.screenOrientation = 0
        // The built WebSetting is passed to the report route as a Serializable extra under
        // "webSettingKey".
        val webSetting: WebSetting = builder.build()
        ARouter.getInstance()
            .build("/login_module/report_detail_web")
            .withSerializable("webSettingKey", webSetting)
            .navigation()
    }

    override fun initData() {
        // These binding variables feed the layout's data-binding expressions.
        binding.isLogin = TPSKV.getIsLogin()
        val userInfoString = TPS.get("user_info", "")
        // The user info is parsed again on every call, and the result may be null, so the layout
        // expressions that use bean receive whatever this returns.
        val bean = GsonUtil.GsonToBean(userInfoString, UserInfoBean::class.java)
        binding.bean = bean
    }

    /**
     * Returning null means this screen runs without a view model.
     */
    override fun bindVm(): BaseViewModel? {
        return null
    }

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        return null
    }

    override fun initObserve() {
    }
}
