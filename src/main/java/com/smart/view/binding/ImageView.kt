/*
 * Data-binding adapters that load an image into an ImageView through the core image extensions.
 * Each one picks a rounded, right-rounded, two-sided or plain load depending on which attributes
 * are set. In the first two adapters, a null URL skips loading entirely.
 */
package com.smart.view.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.smart.core.exts.showBothSidesRadius
import com.smart.core.exts.showGifImage
import com.smart.core.exts.showImage
import com.smart.core.exts.showRadiusImage
import com.smart.core.exts.showRadiusImageRight

@BindingAdapter("imageUrl", "radius", "mplaceHolderId", requireAll = false)
fun ImageView.bindImageUrl(imageUrl: String?, radius: Int?, placeHolderId: Int?) {
    imageUrl?.let {
        radius?.let {
            placeHolderId?.let {
                // Here radius is a dimension resource id, so it is converted to pixels and
                // truncated; for example, 8.6px becomes 8.
                showRadiusImage(imageUrl, resources.getDimension(radius).toInt(), placeHolderId)
            } ?: showRadiusImage(imageUrl, resources.getDimension(radius).toInt())
        } ?: showImage(imageUrl)
    }
}

@BindingAdapter("gif")
fun ImageView.bindGif(gif: Drawable) {
    showGifImage(gif)
}

@BindingAdapter("mimageUrl", "mradius", "mplaceHolderId", requireAll = false)
fun ImageView.bindImageUrlRightRadius(imageUrl: String?, radius: Float?, placeHolderId: Int?) {
    imageUrl?.let {
        radius?.let {
            placeHolderId?.let {
                // This radius is used as given, not as a resource id, and toInt drops its
                // fraction.
                showRadiusImageRight(imageUrl, radius.toInt(), placeHolderId)
            } ?: showRadiusImage(imageUrl, radius.toInt())
        } ?: showImage(imageUrl)
    }
}

@BindingAdapter(value = ["imageUrl", "leftRadius", "rightRadius", "placeHolderId"], requireAll = false)
fun ImageView.bindImageUrlBothSides(imageUrl: String?, leftRadius: Float = 0f, rightRadius: Float = 0f, placeHolderId: Int = 0) {
    // A null imageUrl is passed on unchecked.
    showBothSidesRadius(this, imageUrl, leftRadius, rightRadius, placeHolderId)
}
