/*
 * Builds a share card from a large picture, slogan rows and a generated QR code. It then captures
 * the whole layout as one bitmap and sends it to WeChat through the Umeng share SDK. Intent extras
 * are injected first. The large picture then loads from a URL or a byte array, while the view
 * model fetches share info whose slogans and QR link fill the layout. Two flags record which
 * images have loaded, and whichever load finishes second puts its drawable on its view and calls
 * startShare. Any share outcome, load failure or share-info error closes the screen.
 */
package com.mm.login.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.ShareInfoBean
import com.mm.common.utils.QRCodeUtil
import com.mm.login.R
import com.mm.login.databinding.ShareLayoutBinding
import com.mm.login.databinding.ShareTextviewBinding
import com.smart.core.exts.toast
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class ShareCustomActivity : KidReadBaseActivity<ShareLayoutBinding>() {
    override fun bindVm(): BaseViewModel? = viewModel
    private val viewModel: ShareViewModel by viewModels()
    /**
     * Filled by the generated injector from the intent and loaded only when bigPicType is 1.
     */
    @JvmField
    var bigPicUrl: String? = null
    /**
     * Raw image bytes, loaded only when bigPicType is 2.
     */
    @JvmField
    var bigPicByteArray: ByteArray? = null
    /**
     * Chooses the picture source; it stays 0 when the extra is absent, and then initView loads no
     * large picture.
     */
    @JvmField
    var bigPicType: Int? = 0
    /** 1 微信好友 2朋友圈 (Constants.SHARE_CHANNEL) */
    @JvmField
    var shareChannel: Int = 1
    var flag = 0
    /**
     * Set by the QR load listener. Together with isBigImgLoadSuccess it gates startShare, so the
     * capture happens only after both images are on screen.
     */
    var isQrImgLoadSuccess: Boolean = false
    /**
     * Set by whichever large-picture listener runs, URL or byte array.
     */
    var isBigImgLoadSuccess: Boolean = false

    override fun setTextTitle() = R.string.title_empty

    override fun getLayoutId() = R.layout.share_layout

    override fun initData() {
    }

    override fun initView() {
        // Must run before the switch below, because it copies the intent extras into the fields
        // that the switch reads.
        ARouter.getInstance().inject(this@ShareCustomActivity)
        // The spinner stays visible until startShare or a share callback hides it.
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        KLog.e("bigPicType:$bigPicType")
        KLog.e("bigPicUrl:$bigPicUrl")
        KLog.e("bigPicByteArray:$bigPicByteArray")
        // 1: 图片地址, 2: 图片字节数组
        when (bigPicType) {
            // A null array loads nothing here, so the large-picture flag stays false and the share
            // cannot start.
            2 -> {
                if (bigPicByteArray != null) {
                    loadByte2Bitmap(binding.ivMain, bigPicByteArray!!, R.drawable.logo)
                }
            }
            1 -> {
                if (bigPicUrl != null) {
                    loadImageUrl(this@ShareCustomActivity, R.drawable.logo, binding.ivMain, bigPicUrl!!)
                } else {
                    toast("分享图片地址为空~")
                    finish()
                }
            }
        }
        // Requested after the image load has begun; the result arrives through the LiveData
        // observed in initObserve.
        viewModel.getShareInfo()
    }

    /**
     * Hides the spinner, renders the root layout into a bitmap and hands it to the share action.
     * It is called only from a load listener once both flags are true.
     */
    private fun startShare() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        KLog.e("goShare")
        val bitmap = createViewBitmap(binding.root)
        if (bitmap != null) {
            shareImageLocal(bitmap)
        }
    }

    /**
     * The shared image carries the logo as its thumbnail, and the outcome comes back through
     * shareListener.
     */
    fun shareImageLocal(bitmap: Bitmap) {
        val shareImage = UMImage(this@ShareCustomActivity, bitmap)
        shareImage.setThumb(UMImage(this@ShareCustomActivity, R.drawable.logo))
        // The image goes to the channel the caller chose: WeChat friends or Moments.
        ShareAction(this).withMedia(shareImage)
            .setPlatform((if (shareChannel == 2) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN).toSnsPlatform().mPlatform)
            .setCallback(shareListener)
            .share()
    }

    /**
     * 生成bitmap
     */
    fun createViewBitmap(v: View): Bitmap? {
        // The size comes from the current layout, and a zero width or height makes createBitmap
        // throw, so the view must already be laid out. ARGB_8888 uses 4 bytes per pixel, so 1080
        // by 1920 takes about 8.3 MB.
        val bitmap =
            Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw renders the view and all its children, so the capture holds the picture, slogans
        // and QR code as currently shown.
        v.draw(canvas)
        return bitmap
    }


    override fun initObserve() {
        val mData = viewModel.mData
        // Reuses the LiveData already stored under share_info, or creates and stores one, so the
        // observer and any producer using that key share one instance.
        val shareInfoState = if (mData["share_info"] == null) {
            MutableLiveData<Result<ShareInfoBean>>().also { mData["share_info"] = it }
        } else {
            mData["share_info"]!! as MutableLiveData<Result<ShareInfoBean>>
        }
        shareInfoState.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data != null) {
                        val shareInfo = result.data
                        shareInfo?.also {
                            // Each slogan becomes its own text row appended to llQrDesc in list
                            // order; an empty list adds no rows.
                            it.slogans.forEach {
                                // Inflated with a null parent and left unattached, so the addView
                                // below is what places it in the layout.
                                val shareTextView = DataBindingUtil.inflate<ShareTextviewBinding>(
                                    layoutInflater,
                                    R.layout.share_textview,
                                    null,
                                    false
                                )
                                with(shareTextView.tvShare) {
                                    text = it
                                }
                                binding.llQrDesc.addView(shareTextView.root)
                            }
                            // 获取二维码链接,并生成
                            val qrString = it.androidQrCodeUrl
                            // With no QR link no QR image loads, so isQrImgLoadSuccess stays false
                            // and sharing never starts.
                            if (qrString != null) {
                                val qrImage =
                                    QRCodeUtil.createQRCodeBitmap(qrString, 480, 480)
                                if (qrImage != null) {
                                    // Loaded through Glide so that the QR listener can set its
                                    // flag and possibly start the share.
                                    binding.ivQr.loadBitmap(qrImage, R.drawable.logo)
                                } else {
                                    toast("生成二维码失败~")
                                }
                            }

                        }
                    }
                }
                is Result.Error -> {
                    // Without the share info nothing can be shared, so the screen closes.
                    toast(result.message)
                    finish()
                }
                else -> {}
            }
        })

    }


    /**
     * Success, error and cancel all hide the spinner and close the screen, while onStart does
     * nothing.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            finish()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            finish()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that the Umeng SDK receives the results returned from the share target.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both caches are skipped, so each call fetches the URL again.
     */
    fun loadImageUrl(context: Context, placeHolderID: Int, target: ImageView?, url: String?) {
        try {
            Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        KLog.e("UiStateActivity", "图片加载成功")
                        isBigImgLoadSuccess = true
                        KLog.e("isBigImgLoadSuccess--url:$isBigImgLoadSuccess")
                        if (isBigImgLoadSuccess && isQrImgLoadSuccess) {
                            // Glide sets the picture on the view after this listener: set it now
                            // so that the capture holds it.
                            target.onResourceReady(resource, null)
                            startShare()
                        }
                        // Returning false lets Glide also deliver the resource to the target in
                        // the usual way.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        KLog.e("UiStateActivity", "图片加载失败--url")
                        toast("图片加载错误,分享失败~")
                        // The QR flag alone can never start the share, so a failed picture load
                        // ends the screen here.
                        finish()
                        return false
                    }
                })
                .into(target!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same gating as loadImageUrl but loads in-memory bytes with Glide's default caching.
     */
    private fun loadByte2Bitmap(ivMain: ImageView, bigPicByteArray: ByteArray, logo: Int) {
        Glide.with(this)
            .load(bigPicByteArray)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    KLog.e("UiStateActivity", "图片加载失败--byte")
                    toast("图片加载错误,分享失败~")
                    finish()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    isBigImgLoadSuccess = true
                    KLog.e("isBigImgLoadSuccess--byte:$isBigImgLoadSuccess")
                    if (isBigImgLoadSuccess && isQrImgLoadSuccess) {
                        // As for the QR code: the capture must hold the picture already.
                        ivMain.setImageDrawable(resource)
                        startShare()
                    }
                    return false
                }
            })
            .into(ivMain)
    }

    private fun ImageView.loadBitmap(bitmap: Bitmap, logo: Int) {
        // The bitmap is wrapped in a drawable so that Glide can load it into this view with a
        // listener attached.
        with(Glide.with(this@ShareCustomActivity).load(BitmapDrawable(bitmap))) {
            listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    KLog.e("UiStateActivity", "图片加载失败--二维码")
                    toast("图片加载错误,分享失败~")
                    finish()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    isQrImgLoadSuccess = true
                    KLog.e("isQrImgLoadSuccess:$isQrImgLoadSuccess")
                    if (isBigImgLoadSuccess && isQrImgLoadSuccess) {
                        // When the large picture finished first, this listener completes the pair
                        // and triggers the capture.
                        this@loadBitmap.setImageDrawable(resource)
                        startShare()
                    }
                    return false
                }
            }).into(this@loadBitmap)
        }
    }

}
