/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: only the members the app calls. */
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/** Without the SDK nothing can be shared: share() reports an error to the callback. */
public class ShareAction {
    /** The platform of the last share(), which tests read (the SDK itself leaves no trace here). */
    public static SHARE_MEDIA lastPlatform;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        lastPlatform = platform;
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException("no share SDK in this build"));
        }
    }
}
