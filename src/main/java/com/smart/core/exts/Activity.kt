package com.smart.core.exts

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.smart.core.R
import com.smart.core.base.ui.activity.SmartBaseActivity
import com.smart.core.databinding.ActivityFullStateLayoutBinding
import com.smart.core.databinding.ActivityRootLayoutBinding
import com.smart.core.databinding.ActivityRootStateLayoutBinding
import com.smart.core.utils.HeaderController
import com.smart.core.utils.StateViewController
import java.lang.ref.WeakReference

/**
 * Activity扩展函数
 */

/**
 * #AppCompatActivity 扩展 SupportFragmentManager
 * @param containerViewId 容器Id
 * @param bundle 数据
 * @param fragment Fragment
 */
fun FragmentActivity.showFragment(containerViewId: Int, bundle: Bundle? = null, fragment: () -> Fragment) {
    // The factory runs on every call, so it must return the same instance each time. A new
    // instance is never added, so it is always added again rather than shown.
    val targetFragment = fragment()
    if (targetFragment.isAdded) {
        // commitAllowingStateLoss lets this run after state is saved. The change can then be lost
        // if the activity is restored.
        supportFragmentManager.beginTransaction().show(targetFragment).commitAllowingStateLoss()
    } else {
        // Arguments are set only before the first add, because a fragment that is already added
        // keeps its arguments.
        bundle?.run { targetFragment.arguments = bundle }
        supportFragmentManager.beginTransaction().add(containerViewId, targetFragment).commitAllowingStateLoss()
    }
}

/**
 * #AppCompatActivity 扩展 SupportFragmentManager
 * @param containerViewId 容器Id
 * @param bundle 数据
 * @param fragment Fragment
 */
fun FragmentActivity.addFragment(containerViewId: Int, bundle: Bundle? = null, fragment: () -> Fragment) {
    val targetFragment = fragment()
    // Adding again is skipped because the same instance cannot be added to the manager twice.
    if (!targetFragment.isAdded) {
        bundle?.run { targetFragment.arguments = bundle }
        supportFragmentManager.beginTransaction().add(containerViewId, targetFragment).commitAllowingStateLoss()
    }
}

/**
 * #隐藏Fragment
 * @param fragment Fragment
 */
fun FragmentActivity.hideFragment(fragment: () -> Fragment) {
    val targetFragment = fragment()
    // Hiding is skipped for a fragment that is not added or already hidden, so no empty
    // transaction is committed.
    if (targetFragment.isAdded && !targetFragment.isHidden) {
        supportFragmentManager.beginTransaction().hide(targetFragment).commitAllowingStateLoss()
    }
}

/**
 * #排除Fragment
 * @param fragment Fragment
 */
fun FragmentActivity.detachFragment(fragment: () -> Fragment) {
    val targetFragment = fragment()
    if (targetFragment.isAdded && !targetFragment.isDetached) {
        supportFragmentManager.beginTransaction().detach(targetFragment).commitAllowingStateLoss()
    }
}

/**
 * #重新关联Fragment
 * @param fragment Fragment
 */
fun FragmentActivity.attachFragment(fragment: () -> Fragment) {
    val targetFragment = fragment()
    // attach only applies to a fragment that is still added but currently detached.
    if (targetFragment.isAdded && targetFragment.isDetached) {
        supportFragmentManager.beginTransaction().attach(targetFragment).commitAllowingStateLoss()
    }
}

/**
 * #Fragment替换
 * @param containerViewId 容器id
 * @param bundle 数据
 * @param fragment Fragment
 */
fun FragmentActivity.replace(containerViewId: Int, bundle: Bundle?, fragment: () -> Fragment) {
    val targetFragment = fragment()
    // Unlike add, arguments are set every time. A fragment that is already added may not accept
    // new arguments.
    bundle?.run { targetFragment.arguments = bundle }
    supportFragmentManager.beginTransaction().replace(containerViewId, targetFragment).commitAllowingStateLoss()
}

/**
 * #dataBinding，根据Header/StateView能力选择根布局
 *
 */
fun <T : ViewDataBinding> SmartBaseActivity<T>.bind() = lazy {
    // Picks the root layout from the controller interfaces the activity implements. The activity's
    // own layoutId is inflated into the root's content frame, or set as the whole content view
    // when it implements neither.
    val binding: T = if (this is HeaderController && this is StateViewController) {
        val mRootActivityStateLayoutBinding = DataBindingUtil.setContentView<ActivityRootStateLayoutBinding>(this, R.layout.activity_root_state_layout).also { this.rootBinding = it }
        (this as HeaderController).addHeader(mRootActivityStateLayoutBinding.header)
        addContent(this, mRootActivityStateLayoutBinding.content)
    } else if (this is HeaderController) {
        val mRootActivityBinding = DataBindingUtil.setContentView<ActivityRootLayoutBinding>(this, R.layout.activity_root_layout).also { this.rootBinding = it }
        (this as HeaderController).addHeader(mRootActivityBinding.header)
        addContent(this, mRootActivityBinding.content)
    } else if (this is StateViewController) {
        val mActivityFullStateLayoutBinding = DataBindingUtil.setContentView<ActivityFullStateLayoutBinding>(this, R.layout.activity_full_state_layout).also { this.rootBinding = it }
        addContent(this, mActivityFullStateLayoutBinding.content)
    } else {
        DataBindingUtil.setContentView<T>(this, getLayoutId()).also {
            this.rootBinding = it
        }
    }
    // With a header or state view this is the content binding, not the root one. The root binding
    // is handed over through rootBinding instead.
    binding
}

private fun <T : ViewDataBinding> addContent(activity: SmartBaseActivity<T>, content: FrameLayout): T {
    // attachToRoot is false so the binding's root can be added explicitly on the next line.
    // Passing the frame as parent still lets the root's layout params be resolved.
    val targetContentBinding = DataBindingUtil.inflate<T>(LayoutInflater.from(activity), activity.getLayoutId(), content, false)
    content.addView(targetContentBinding.root)
    return targetContentBinding
}

/**
 * #添加Header
 * @param headerContent
 */
fun HeaderController.addHeader(headerContent: FrameLayout) {
    // The header binding takes precedence over a plain header view. If both are null the frame
    // keeps its layout-defined visibility and stays empty.
    val mHeaderLayoutBinding = getHeaderLayoutBinding(headerContent)
    val mHeaderView = getHeaderView(headerContent)
    when {
        mHeaderLayoutBinding != null -> {
            headerContent.addView(mHeaderLayoutBinding.root)
            headerContent.visibility = View.VISIBLE
            return
        }
        mHeaderView != null -> {
            headerContent.addView(mHeaderView)
            headerContent.visibility = View.VISIBLE
            return
        }
    }
}

/**
 * #跳转
 * @param cls
 * @param intent
 */
inline fun <reified T : SmartBaseActivity<*>> Activity.open(cls: Class<T>, intent: Intent? = null) {
    val targetIntent = if (intent != null) {
        intent
    } else {
        Intent(this, cls)
    }
    // A caller's intent with no component gets the target class here. An intent that already names
    // a component is sent unchanged.
    if (targetIntent.component == null) targetIntent.setClass(this, cls)
    startActivity(targetIntent)
}

/**
 * #跳转
 * @param cls
 * @param intent
 * @param requestCode
 */
inline fun <reified T : SmartBaseActivity<*>> Activity.openForResult(cls: Class<T>, intent: Intent? = null, requestCode: Int = 1100) {
    val targetIntent = if (intent != null) {
        intent
    } else {
        Intent(this, cls)
    }
    if (targetIntent.component == null) targetIntent.setClass(this, cls)
    // The default request code 1100 is returned in onActivityResult when no other code is given.
    startActivityForResult(targetIntent, requestCode)
}

/**
 * 设置全屏
 *
 * @param context 依赖的Activity
 */
fun AppCompatActivity.setFullScreen(context: Activity) {
    // Only a weak reference to the passed activity is held. Work is skipped if it has already been
    // collected.
    val weak = WeakReference(context)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        weak.get()?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // The layout flags let content draw under the status bar. Together with the
            // transparent colour below, the bar overlays the content instead of taking space.
            decorView.systemUiVisibility = ((View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE))
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            statusBarColor = Color.TRANSPARENT
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // Before Lollipop the status bar colour cannot be set, so a translucent status bar is used
        // instead.
        weak.get()?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}
