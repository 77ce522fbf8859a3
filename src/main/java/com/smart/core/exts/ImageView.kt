/*
 * Glide-based image loading extensions for ImageView. showRadiusImage and showImage build Glide
 * requests directly, and the rest delegate rounded, circular, GIF and side-specific corner
 * rendering to GlideHelper.
 */
package com.smart.core.exts

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.smart.core.utils.GlideHelper
import com.smart.core.utils.glidetransform.RoundDirection

fun ImageView.showRadiusImage(url: String, radius: Int) {
    Glide.with(context)
            .load(url)
            .apply(RequestOptions().apply {
                // Inside RequestOptions.apply, this is the options object, so the ImageView is
                // reached through the labelled this@showRadiusImage.
                transform(GlideHelper.buildRoundCornerTransformation(this@showRadiusImage, radius))
            })
            .into(this)
}
/**
 * Same rounded load as above, but one drawable id is shown while loading, on error and as
 * fallback.
 */
fun ImageView.showRadiusImage(url: String, radius: Int,placeHolderId: Int) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().apply {
            transform(GlideHelper.buildRoundCornerTransformation(this@showRadiusImage, radius))
        })
        .placeholder(placeHolderId)
        .error(placeHolderId)
        .fallback(placeHolderId)
        .into(this)
}

fun ImageView.showGifImage(@DrawableRes gif: Int,count: Int = 1) {
    GlideHelper.playGifImageView(this, gif,count)
}

fun ImageView.showGifImageCircle(@DrawableRes gif: Int) {
    GlideHelper.playGifImageViewCircle(this, gif)
}
fun ImageView.showGifImage(gif: Drawable) {
    GlideHelper.playGifImageView(this, gif)
}

fun ImageView.showGifImage(gif: Int) {
    GlideHelper.playGifImageView(this, gif)
}



fun ImageView.showCircleImage(url: String?) {
    url.notnullTo {
        GlideHelper.showCircleImageView(this, url!!)
    }

}

fun ImageView.showImage(url: String?) {
    // A null url clears the drawable instead of leaving the previous picture in place.
    if (url != null) {
        Glide.with(context).load(url).into(this)
    } else {
        setImageDrawable(null)
    }
}

fun ImageView.showRadiusImageRight(url: String?, radius: Int, placeHolderId: Int) {
    // A null url leaves the view unchanged.
    url?.let {
        GlideHelper.showRightRadiusImageView(this, it, radius, placeHolderId)
    }
}

fun ImageView.showSpecifyRound(target:ImageView, url: String?, radius: Int, placeHolderId: Int, direction: RoundDirection) {
    // The image goes into target, not into the receiver view.
    GlideHelper.showSpecifyRoundImageView(target,url,radius,placeHolderId,direction)
}

fun ImageView.showBothSidesRadius(target:ImageView,url: String?, leftRadius: Float,rightRadius: Float,placeHolderId: Int) {
    GlideHelper.showSpecifyRoundImageViewByBothSides(target,url,leftRadius,rightRadius,placeHolderId)
}
