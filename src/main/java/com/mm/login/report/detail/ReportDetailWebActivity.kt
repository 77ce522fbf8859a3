/*
 * Shows a report page in the landscape web view base class under a toolbar with a title, a back
 * button and a share icon. Tapping share opens a channel dialog, and either choice draws the web
 * view into a bitmap, saves it as a JPEG in the cache directory and opens the share page with that
 * file's path, waiting for a result under REQUEST_SHARE_CALL_BACK. A second path hands images
 * straight to the share SDK's ShareAction for WEIXIN_CIRCLE, with shareListener showing and
 * closing the ProgressDialog made in initView. onActivityResult passes every result on to
 * UMShareAPI.
 */
package com.mm.login.report.detail

import android.content.Intent
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Picture
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mm.common.databinding.LayoutToolbar2Binding
import com.mm.common.dialog.ShareChannelDialog
import com.mm.common.dialog.ShareConst.REQUEST_SHARE_CALL_BACK
import com.mm.login.R
import com.smart.core.exts.navigation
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

class ReportDetailWebActivity : WebViewLandscapeActivity() {
    /**
     * Set only in getHeaderLayoutBinding; while it is null, the safe calls in initObserve attach
     * no listeners at all.
     */
    var toolbarBinding: LayoutToolbar2Binding? = null
    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        // attachToParent is false, so the header is not added to headerContent here; the returned
        // binding is left for the caller to place.
        toolbarBinding = DataBindingUtil.inflate<LayoutToolbar2Binding>(
            layoutInflater, R.layout.layout_toolbar2, headerContent, false
        )
        toolbarBinding?.tvTitle?.text = mWebSetting?.title
        // ivRight1 becomes the share button and tvMore2 is hidden, so the toolbar shows one action
        // on the right.
        toolbarBinding?.tvMore2?.visibility = View.GONE
        toolbarBinding?.ivRight1?.setImageResource(R.drawable.ic_share)
        toolbarBinding?.ivRight1?.visibility = View.VISIBLE
        return toolbarBinding
    }

    override fun initView() {
        super.initView()
        // Must exist before any ShareAction runs, because shareListener shows and closes this
        // dialog.
        dialog = ProgressDialog(this)
    }

    override fun initObserve() {
        super.initObserve()
        toolbarBinding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
        toolbarBinding?.ivRight1?.setOnClickListener {
            // The first callback shares on channel 2 and the second on channel 1.
            ShareChannelDialog(
                this@ReportDetailWebActivity,
                { toShare(2) },
                { toShare(1) }
            ).show()

        }
    }

    /**
     * Only channel values 1 and 2 open the share page; any other value still writes the image but
     * navigates nowhere and returns without finishing. If the capture gives null, the activity
     * finishes and shows a failure toast.
     */
    fun toShare(shareChannel: Int) {

        val bitmap = createBitmapByView(tpWebView)
        bitmap?.let { bitmap ->
            // The JPEG goes to the share screen as a file: its bytes in the navigation extras
            // could pass the size that one transaction may carry.
            val picture = File(cacheDir, "report_share.jpg")
            // Quality 100; the fixed file name means each share overwrites the previous image, and
            // use closes the stream even if compress throws.
            FileOutputStream(picture).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if (shareChannel == 1) {
                // Both branches send the same extras and differ only in the SHARE_CHANNEL value.
                navigation(
                    this@ReportDetailWebActivity,
                    "/login_module/share"
                )
                    ?.withInt(
                        "SHARE_CHANNEL",
                        1
                    )
                    ?.withInt(
                        "SHARE_QR_PIC_URL",
                        1
                    )
                    ?.withString(
                        "SHARE_TITLE",
                        "阅读报告"
                    )
                    ?.withString(
                        "SHARE_BIG_PIC_URL",
                        picture.path
                    )?.navigation(this@ReportDetailWebActivity, REQUEST_SHARE_CALL_BACK)
            } else if (shareChannel == 2) {
                navigation(
                    this@ReportDetailWebActivity,
                    "/login_module/share"
                )
                    ?.withInt(
                        "SHARE_CHANNEL",
                        2
                    )
                    ?.withInt(
                        "SHARE_QR_PIC_URL",
                        1
                    )
                    ?.withString(
                        "SHARE_TITLE",
                        "阅读报告"
                    )
                    ?.withString(
                        "SHARE_BIG_PIC_URL",
                        picture.path
                    )?.navigation(this@ReportDetailWebActivity, REQUEST_SHARE_CALL_BACK)

            }
            // Leaves toShare here so the finish-and-toast fallback runs only when there is no
            // bitmap.
            return@toShare
        }
        finish()
        toast("生成分享图片失败~")
    }

    /**
     * The bitmap matches the view's current on-screen size, so only the visible part of the page
     * is captured. RGB_565 uses 2 bytes per pixel, so a 1920×1080 view needs about 4 MB.
     * Bitmap.createBitmap throws if either size is 0, for example before layout.
     */
    private fun createBitmapByView(tpWebView: TPWebView): Bitmap? {
        //获得webView的宽度
        val width: Int = tpWebView.getWidth()
        //获得webView的高度
        val height: Int = tpWebView.getHeight()
        //创建位图
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawBitmap(bitmap, this.tpWebView.getWidth().toFloat(), this.tpWebView.getHeight().toFloat(), paint)
        // Draws the field tpWebView, which is the same view as the parameter in the only call from
        // toShare.
        this.tpWebView.draw(canvas)

        return bitmap
    }

    private var dialog: ProgressDialog? =null

    /**
     * Records the full page content through capturePicture rather than only the visible area, then
     * writes a JPEG at quality 70 under external storage and shares the same bitmap through the
     * SDK. Any exception along the way, including file errors, is only logged.
     */
    private fun createBitmap2File(){
        val picture: Picture = tpWebView.capturePicture()
        if (picture == null||picture.width<=0||picture.height<=0) {
            return
        }

        // ARGB_8888 takes 4 bytes per pixel, so a long page can need a large allocation.
        val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        picture.draw(canvas)

        try {
            val dirs = File(
                Environment.getExternalStorageDirectory().toString()
                        + "/testpic/"
                        + "app"
            )
            // Creates the folder chain on first use; FileOutputStream would fail if the folder
            // were missing.
            if (!dirs.exists() && !dirs.isDirectory()) {
                dirs.mkdirs()
            }
            val SRCPATH = (Environment.getExternalStorageDirectory().getPath()
                    + "/testpic/"
                    + "app"
                    + "/")
            val filepath = SRCPATH + "share.jpg"
            val fos = FileOutputStream(filepath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)
            fos.close()

            shareImageBitmap(bitmap)

            toast("生成图片成功:"+filepath)
        } catch (e: Exception) {
            KLog.e("eee",e.message)
        }
    }
    /**
     * onStart shows the progress dialog, and each of the three end callbacks closes it and shows a
     * toast for success, error or cancel.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            SocializeUtils.safeShowDialog(dialog)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(this@ReportDetailWebActivity, "成功了", Toast.LENGTH_LONG).show()
            SocializeUtils.safeCloseDialog(dialog)
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            SocializeUtils.safeCloseDialog(dialog)
            Toast.makeText(this@ReportDetailWebActivity, "失败" + t.message, Toast.LENGTH_LONG).show()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            SocializeUtils.safeCloseDialog(dialog)
            Toast.makeText(this@ReportDetailWebActivity, "取消了", Toast.LENGTH_LONG).show()
        }
    }
    fun shareImageLocal() {
        // The same logo drawable serves as both the shared image and its thumbnail.
        val resource = R.drawable.logo
        val image: UMImage
        val thumb: UMImage
        UMImage(this@ReportDetailWebActivity, resource).also {
            image = it
        }
        UMImage(this@ReportDetailWebActivity,resource).also {
            thumb = it
        }
        image.setThumb(thumb)
        ShareAction(this).withMedia(image)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)
            .setCallback(shareListener).share()
    }

    fun shareImageBitmap(bitmap: Bitmap) {
        // Shares the bitmap directly without a file; results come back through shareListener and
        // onActivityResult.
        val image = UMImage(this@ReportDetailWebActivity, bitmap)

        ShareAction(this).withMedia(image).setPlatform(
            SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform
        )
            .setCallback(shareListener).share()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK receives its results through this activity, so every result, including
        // request REQUEST_SHARE_CALL_BACK from the share page, is forwarded after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
