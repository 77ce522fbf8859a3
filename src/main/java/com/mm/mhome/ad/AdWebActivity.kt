/*
 * Shows a web page under a toolbar with a back button and a share icon. Tapping share renders the
 * page's full content into a bitmap, hands it to the Umeng share SDK for WeChat Moments, and then
 * writes a JPEG copy to external storage. The share callbacks show and close the progress dialog
 * created in initView, so initView must run before any share starts. onActivityResult passes
 * results on to UMShareAPI so the SDK can finish a share after control comes back from the target
 * app.
 */
package com.mm.mhome.ad

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.mm.common.databinding.LayoutToolbar2Binding
import com.mm.mhome.R
import com.smart.core.exts.clickDelay
import com.smart.core.exts.toast
import com.smart.core.utils.KLog
import com.smart.webview.TPWebView
import com.smart.webview.WebViewLandscapeActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.utils.SocializeUtils

import java.io.File
import java.io.FileOutputStream

class AdWebActivity : WebViewLandscapeActivity() {
    /**
     * Stays null until getHeaderLayoutBinding runs, which is why every later use goes through safe
     * calls.
     */
    var toolbarBinding: LayoutToolbar2Binding? = null
    private var dialog: ProgressDialog? = null
    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        // Inflated with attachToRoot false because the binding is returned for the base class to
        // place in headerContent.
        toolbarBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_toolbar2,
            headerContent,
            false
        )
        toolbarBinding?.tvTitle?.text = "广告页"
        toolbarBinding?.tvMore2?.visibility = View.GONE
        // The share icon goes into ivRight1, the view that initObserve wires to createBitmap2File.
        toolbarBinding?.ivRight1?.setImageResource(R.drawable.ic_share)
        toolbarBinding?.ivRight1?.visibility = View.VISIBLE
        return toolbarBinding
    }


    override fun initView() {
        super.initView()
        dialog = ProgressDialog(this)
    }

    override fun initObserve() {
        super.initObserve()
        // The back icon goes through the normal back handling, so the activity's usual back
        // behaviour is kept.
        toolbarBinding?.ivBack?.setOnClickListener { onBackPressed() }
        toolbarBinding?.ivRight1?.apply {
            clickDelay {
                createBitmap2File()
            }
        }
    }

    private fun createBitmapByView(tpWebView: TPWebView): Bitmap {
        //1、创建同WebView大小的Bitmap
        val bitmap =
            Bitmap.createBitmap(tpWebView.width, tpWebView.height, Bitmap.Config.RGB_565)
        // 2、canvas 包含了 同WebView大小的Bitmap
        val canvas = Canvas(bitmap)
        val paint = Paint()

        // 3、将webView中的内容，行到canvas中
        canvas.drawBitmap(bitmap, this.tpWebView.width.toFloat(), this.tpWebView.height.toFloat(), paint)
        this.tpWebView.draw(canvas)
        return bitmap
    }

    private fun createBitmap2File() {
        // capturePicture records the whole laid-out page, not only the part on screen, so a long
        // page gives a tall picture.
        val picture = tpWebView.capturePicture()
        val width = picture.width
        val height = picture.height
        // A page that is not yet laid out gives a zero size, and Bitmap.createBitmap would throw
        // on that, so nothing is shared or saved.
        if (width > 0 && height > 0) {
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 5000 page needs about 21.6 MB.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            picture.draw(Canvas(bitmap))
            // The in-memory bitmap is shared, not the saved file, so a failed save does not stop it.
            shareImageBitmap(bitmap)
            try {
                val file = File("${Environment.getExternalStorageDirectory()}/testpic/app")
                if (!file.exists() && !file.isDirectory) { //检查缓存目录是否存在，如果不存在则创建
                    file.mkdirs();
                }
                // The file name is fixed, so each share overwrites the previous image.
                val savePath = "${Environment.getExternalStorageDirectory().path}/testpic/app/share.jpg"
                val fileOutputStream = FileOutputStream(savePath)
                // Quality 70 is on the 0 to 100 scale, and JPEG stores no alpha channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream)
                fileOutputStream.close()
                toast("生成图片成功:$savePath")
            } catch (e: Exception) {
                // A failed save is only logged; the share above has already started.
                KLog.e("eee", e.message)
            }

        }
    }

    fun shareImageBitmap(bitmap: Bitmap) {
        val image = UMImage(this, bitmap)

        // The platform is set directly, so the image goes straight to WeChat Moments and no
        // platform chooser is shown.
        ShareAction(this)
            .withMedia(image)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)
            .setCallback(shareListener)
            .share()
    }

    /**
     * onStart shows the dialog, and each of the three ending callbacks closes it again.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            SocializeUtils.safeShowDialog(dialog)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(this@AdWebActivity, "成功了", Toast.LENGTH_LONG).show()
            SocializeUtils.safeCloseDialog(dialog)
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            SocializeUtils.safeCloseDialog(dialog)
            Toast.makeText(this@AdWebActivity, "失败" + t.message, Toast.LENGTH_LONG).show()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            SocializeUtils.safeCloseDialog(dialog)
            Toast.makeText(this@AdWebActivity, "取消了", Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this call the SDK never gets the result from the share app, and the listener's
        // ending callbacks may not fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
