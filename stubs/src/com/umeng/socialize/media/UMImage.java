/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: only the members the app calls. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage thumb;

    /**
     * Neither constructor keeps its image, while the SDK's UMImage holds the bitmap or drawable as
     * the media to share.
     */
    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int drawableRes) {
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
