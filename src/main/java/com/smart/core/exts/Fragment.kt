/*
 * Lazily builds a fragment's data binding, choosing a wrapping root layout from the marker
 * interfaces the fragment implements, and starts activities from a fragment. On first access, the
 * Lazy from bind() inflates one of three roots: header plus state, header only, or full state. It
 * stores that root in rootBinding, adds the header where there is one, and inflates getLayoutId()
 * into the root's content frame through addContent. A fragment with neither interface inflates
 * only its own layout, which serves as both root and result. open builds or completes an Intent
 * aimed at an activity class and starts it.
 */
package com.smart.core.exts

import android.content.Intent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.smart.core.R
import com.smart.core.base.ui.activity.SmartBaseActivity
import com.smart.core.base.ui.fragment.SmartBaseFragment
import com.smart.core.databinding.ActivityFullStateLayoutBinding
import com.smart.core.databinding.ActivityRootLayoutBinding
import com.smart.core.databinding.ActivityRootStateLayoutBinding
import com.smart.core.utils.HeaderController
import com.smart.core.utils.StateViewController

fun <T : ViewDataBinding> SmartBaseFragment<T>.bind() = lazy {

    // The run block's value is the last expression of the chosen branch, which is the content
    // binding from addContent or the plain binding, cast to T.
    return@lazy this.run {
        if (this is HeaderController) {
            if (this is StateViewController) {
                // Uses the activity's inflater, falling back to the fragment's layoutInflater when
                // no activity is attached.
                val rootBinding = DataBindingUtil.inflate<ActivityRootStateLayoutBinding>(this.activity?.layoutInflater ?: layoutInflater, R.layout.activity_root_state_layout, null, false)
                this.rootBinding = rootBinding
                this.addHeader(rootBinding.header)
                addContent(rootBinding.content)
            } else {

                val rootBinding = DataBindingUtil.inflate<ActivityRootLayoutBinding>(this.activity?.layoutInflater ?: layoutInflater, R.layout.activity_root_layout, null, false)

                this@bind.rootBinding = rootBinding
                this.addHeader(rootBinding.header)
                addContent(rootBinding.content)
            }
        } else if (this is StateViewController) {
            val rootBinding = DataBindingUtil.inflate<ActivityFullStateLayoutBinding>(this.activity?.layoutInflater ?: layoutInflater, R.layout.activity_full_state_layout, null, false)
            this@bind.rootBinding = rootBinding
            addContent(rootBinding.content)
        } else {

            // Without either interface, the fragment's own layout is both rootBinding and the
            // returned binding.
            DataBindingUtil.inflate<ViewDataBinding>(this.activity?.layoutInflater ?: layoutInflater, this.getLayoutId(), null, false).also {
                this@bind.rootBinding = it
            }
        }
    } as T
}

private fun <T : ViewDataBinding> SmartBaseFragment<T>.addContent(content: FrameLayout): T {
    // content is passed as parent only for layout params; attachToParent is false, and the view is
    // added explicitly on the next line.
    val contentBinding = DataBindingUtil.inflate<T>(layoutInflater, getLayoutId(), content, false)
    content.addView(contentBinding.root)
    return contentBinding
}

inline fun < reified T : SmartBaseActivity<*>> Fragment.open(cls: Class<T>, intent: Intent? = null) {
    val target = if (intent == null) {
        Intent(requireContext(), cls)
    } else {
        intent
    }

    // A supplied intent without a component is pointed at cls, while one that already has a
    // component keeps it.
    if (target.component == null) {
        target.setClass(requireContext(), cls)
    }
    startActivity(target)
}
