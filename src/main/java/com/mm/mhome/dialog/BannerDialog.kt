/*
 * Shows a web page in a modal dialog and keeps it on that page: link navigation reloads the
 * original url, and the close button destroys the web view before dismissing. CustomAdapt connects
 * it to AutoSize screen adaptation.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mm.mhome.R
import com.mm.mhome.databinding.BannerDialogBinding
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth
import me.jessyan.autosize.internal.CustomAdapt

class BannerDialog(
    context: Context, val url: String
) : BaseDialog<BannerDialogBinding>(context, R.style.default_dialog), CustomAdapt {

    override fun getLayoutId(): Int = R.layout.banner_dialog

    override fun initView(binding: BannerDialogBinding) {
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the requested navigation, and the original url loads instead,
            // so links never leave that page.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(url)
                return true
            }

        }
        binding.close.setOnClickListener {
            binding.webView.destroy()
            dismiss()
        }
        setCanceledOnTouchOutside(false)
    }

    override fun initWidthHeight() {
        setWidth(this, 0.69f)
        setHeight(this, 0.85f)
    }

    /**
     * AutoSize scales this dialog against an 843 dp design size, taken as width because
     * isBaseOnWidth returns true.
     */
    override fun getSizeInDp(): Float = 843f

    override fun isBaseOnWidth() = true

}
