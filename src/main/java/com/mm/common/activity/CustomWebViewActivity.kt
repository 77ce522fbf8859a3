/*
 * Builds the header for the landscape web view screen. It inflates the second toolbar layout,
 * shows the web setting's title, hides the second more button and shows a share icon. It also
 * wires the back and share taps.
 */
package com.mm.common.activity

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mm.common.R
import com.mm.common.databinding.LayoutToolbar2Binding
import com.smart.core.exts.toast
import com.smart.webview.WebViewLandscapeActivity

class CustomWebViewActivity : WebViewLandscapeActivity() {
    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding {
        // Passing false for attachToRoot leaves adding the returned root view to whoever calls
        // this method.
        val headerBinding2 = DataBindingUtil.inflate<LayoutToolbar2Binding>(layoutInflater, R.layout.layout_toolbar2,  headerContent, false);
        headerBinding2.tvTitle.text = mWebSetting?.title
        headerBinding2.tvMore2.visibility = View.GONE
        headerBinding2.ivRight1.setImageResource(R.drawable.ic_share)
        headerBinding2.ivRight1.visibility = View.VISIBLE
        headerBinding2.ivBack.setOnClickListener {
            onBackPressed()
        };
        headerBinding2.ivRight1.setOnClickListener {
            // The share icon only shows a toast, and no sharing is started here.
            toast("点击分享")
        }

        return headerBinding2
    }
}
