/*
 * Loads images and GIFs into ImageViews with Glide, using each view's own context for the request.
 * Rounded and circular loads pick a scale step from the view's ScaleType and chain it before the
 * corner or circle crop, because an explicit transformation stops Glide from adding its own
 * scale-type crop for the view. GIF playback loads into a SimpleTarget and places the result by
 * hand. It skips the result when the view belongs to an Activity that isDestroy reports as
 * finishing or destroyed. stopGif later halts such a drawable.
 */
package com.smart.core.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.smart.core.R
import com.smart.core.utils.glidetransform.GlideRoundCornersBothSidesTransform
import com.smart.core.utils.glidetransform.GlideRoundedCornersTransform
import com.smart.core.utils.glidetransform.RoundDirection
import com.smart.core.utils.glidetransform.directionToCornerType

object GlideHelper {
    /**
     * Same rounded load as the overload below, but with no placeholder, error or fallback
     * drawable.
     */
    fun <T : ImageView> showRadiusImageView(target: T, url: String, radius: Int) {
        val options = RequestOptions()
        options.transform(buildRoundCornerTransformation(target, radius))
        Glide.with(target.context)
            .load(url)
            .apply(options)
            .into(target)
    }

    /**
     * placeHolderId is shown while loading and is reused as the error and fallback image.
     */
    fun <T : ImageView> showRadiusImageView(
        target: T, url: String, radius: Int,
        placeHolderId: Int,
    ) {
        val options = RequestOptions()
        options.transform(buildRoundCornerTransformation(target, radius))
        Glide.with(target.context)
            .load(url)
            .apply(options)
            .placeholder(placeHolderId) // 在请求开始时设置占位符
            .error(placeHolderId) // 如果加载失败，显示占位符
            .fallback(placeHolderId)
            .into(target)
    }

    fun <T : ImageView> showImageView(target: T, url: String) {
        Glide.with(target.context)
            .load(url)
            .into(target)
    }

    /**
     * The default head portrait serves as placeholder, error and fallback. The circle crop is
     * applied through bitmapTransform together with a scale step chosen from the view's ScaleType.
     */
    fun showCircleImageView(target: ImageView, url: String) {
        Glide.with(target.context)
            .load(url)
            .placeholder(R.mipmap.default_head_portrait) // 在请求开始时设置占位符
            .error(R.mipmap.default_head_portrait) // 如果加载失败，显示占位符
            .fallback(R.mipmap.default_head_portrait)
            .apply(RequestOptions.bitmapTransform(buildCircleTransformation(target)))
            .into(target)
    }

    fun showRightRadiusImageView(
        target: ImageView, url: String, radius: Int,
        placeHolderId: Int,
    ) {
        val options = RequestOptions()
        // Only the right-hand corners are rounded, with the radius in pixels. optionalTransform
        // applies it where Glide can transform the decoded resource and skips other resource types
        // instead of failing the load.
        options.optionalTransform(
            GlideRoundedCornersTransform(
                radius.toFloat(),
                GlideRoundedCornersTransform.CornerType.RIGHT
            )
        )
        Glide.with(target.context)
            .load(url)
            .apply(options)
            .placeholder(placeHolderId) // 在请求开始时设置占位符
            .error(placeHolderId) // 如果加载失败，显示占位符
            .fallback(placeHolderId)
            .into(target)
    }

    /**
     * Same flow as the right-side variant, but the corners come from
     * directionToCornerType(direction). url may be null, in which case Glide shows the fallback
     * drawable.
     */
    fun showSpecifyRoundImageView(
        target: ImageView, url: String?, radius: Int,
        placeHolderId: Int, direction: RoundDirection,
    ) {
        val options = RequestOptions()
        options.optionalTransform(
            GlideRoundedCornersTransform(radius.toFloat(),
                directionToCornerType(direction))
        )
        Glide.with(target.context)
            .load(url)
            .apply(options)
            .placeholder(placeHolderId) // 在请求开始时设置占位符
            .error(placeHolderId) // 如果加载失败，显示占位符
            .fallback(placeHolderId)
            .into(target)
    }

    fun showSpecifyRoundImageViewByBothSides(
        target: ImageView, url: String?, leftRadius: Float,
        rightRadius: Float, placeHolderId: Int,
    ) {
        val options = RequestOptions()
        // The left and right corners get separate radii.
        options.optionalTransform(GlideRoundCornersBothSidesTransform(leftRadius, rightRadius))
        val requestBuilder = Glide.with(target.context)
            .load(url)
            .apply(options)
        // A placeHolderId of 0 names no resource, so placeholder, error and fallback are set only
        // for a non-zero id.
        if (placeHolderId != 0) {
            requestBuilder.placeholder(placeHolderId) // 在请求开始时设置占位符
                .error(placeHolderId) // 如果加载失败，显示占位符
                .fallback(placeHolderId)
        }
        requestBuilder.into(target)
    }

    /**
     * Loading into a SimpleTarget instead of the view means the drawable is set by hand in
     * onResourceReady, so it can be dropped when the hosting Activity is gone.
     */
    fun playGifImageView(gifImageView: ImageView, gifResourceId: Int, loopCount: Int?=null) {
        // 使用Glide加载GIF动画
        Glide.with(gifImageView.context)
            .load(gifResourceId)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    // 非Activity上下文时直接显示，Activity已销毁时不再显示
                    val activity = gifImageView.context as? Activity
                    // A context that is not an Activity, such as an application context, always
                    // displays the result; a finishing or destroyed Activity shows nothing.
                    if (activity == null || !isDestroy(activity)) {
                        if (resource is GifDrawable) {
                            // 将GIF动画设置为ImageView的图片
                            loopCount?.let {
                                // When loopCount is null, the GIF keeps its own loop count. Otherwise
                                // loopCount sets how many times it plays.
                                resource.setLoopCount(it)
                            }
                            gifImageView.setImageDrawable(resource)
                            // A plain SimpleTarget does not start animated resources, so playback
                            // begins only with this call.
                            resource.start()
                        } else {
                            // 如果资源不是GIF图片，直接设置为ImageView的背景
                            gifImageView.background = resource
                        }
                    }

                }
            })
    }
    /**
     * Same flow as the resource-id overload, with an existing Drawable as the load source.
     */
    fun playGifImageView(gifImageView: ImageView, drawable: Drawable, loopCount: Int?=null) {
        // 使用Glide加载GIF动画
        Glide.with(gifImageView.context)
            .load(drawable)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    // 非Activity上下文时直接显示，Activity已销毁时不再显示
                    val activity = gifImageView.context as? Activity
                    if (activity == null || !isDestroy(activity)) {
                        if (resource is GifDrawable) {
                            // 将GIF动画设置为ImageView的图片
                            loopCount?.let {
                                resource.setLoopCount(it)
                            }
                            gifImageView.setImageDrawable(resource)
                            resource.start()
                        } else {
                            // 如果资源不是GIF图片，直接设置为ImageView的背景
                            gifImageView.background = resource
                        }
                    }

                }
            })
    }
    /**
     * Same flow as the first playGifImageView, but it takes no loop count and always loops
     * forever.
     */
    fun playGifImageViewCircle(gifImageView: ImageView, gifResourceId: Int) {
        // 使用Glide加载GIF动画
        Glide.with(gifImageView.context)
            .load(gifResourceId)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    // 非Activity上下文时直接显示，Activity已销毁时不再显示
                    val activity = gifImageView.context as? Activity
                    if (activity == null || !isDestroy(activity)) {
                        if (resource is GifDrawable) {
                            // 将GIF动画设置为ImageView的图片，并无限循环
                            resource.setLoopCount(com.bumptech.glide.load.resource.gif.GifDrawable.LOOP_FOREVER)
                            gifImageView.setImageDrawable(resource)
                            resource.start()
                        } else {
                            // 如果资源不是GIF图片，直接设置为ImageView的背景
                            gifImageView.background = resource
                        }
                    }

                }
            })
    }

    // 圆形
    private fun buildCircleTransformation(imageView: ImageView): MultiTransformation<Bitmap> {
        // The FIT_* types scale the whole image to fit before the circle is cut. CENTER_CROP and
        // CENTER_INSIDE crop to fill first, and CENTER and MATRIX fall through to the same
        // crop-to-fill result below.
        when (imageView.scaleType) {
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.FIT_XY -> {
                return MultiTransformation(
                    FitCenter(),
                    CircleCrop(),
                )
            }
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE -> {
                return MultiTransformation(
                    CenterCrop(),
                    CircleCrop(),
                )
            }
            else -> {
            }
        }
        return MultiTransformation(
            CenterCrop(),
            CircleCrop(),
        )
    }

    // 圆角
    public fun buildRoundCornerTransformation(
        imageView: ImageView,
        cornerRadius: Int,
    ): MultiTransformation<Bitmap> {
        // Unlike the circle version, CENTER_INSIDE keeps CenterInside, so a small image is not
        // enlarged, and CENTER and MATRIX fall through to CenterCrop. Rounding runs after scaling,
        // so cornerRadius is measured in pixels of the scaled bitmap: radius 12 on a 300x300
        // result rounds 12 px at each corner.
        when (imageView.scaleType) {
            ImageView.ScaleType.CENTER_INSIDE -> {
                return MultiTransformation(
                    CenterInside(),
                    RoundedCorners(cornerRadius)
                )
            }
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.FIT_XY -> {
                return MultiTransformation(
                    FitCenter(),
                    RoundedCorners(cornerRadius)
                )
            }
            ImageView.ScaleType.CENTER_CROP -> {
                return MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(cornerRadius)
                )
            }
            else -> {
            }
        }
        return MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius))
    }

    /**
     * A null activity counts as destroyed. isDestroyed exists only from API 17 (JELLY_BEAN_MR1),
     * so older devices rely on isFinishing alone.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed)
    }

    fun stopGif(imageView: ImageView, res: Int) {
        val drawable = imageView.drawable
        // This acts only when the current image is a GifDrawable; for any other drawable the view
        // is left untouched.
        if (drawable is GifDrawable) {
            if (drawable.isRunning) {
                drawable.setLoopCount(1)
                drawable.stop()
                imageView.invalidate()
                // The res background is drawn behind the stopped GIF drawable, which stays set as
                // the image; both branches end the same way.
                imageView.setBackgroundResource(res)
            } else {
                imageView.invalidate()
                imageView.setBackgroundResource(res)
            }
        }
    }
}
