/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: only the members the app calls. */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE;

    public SnsPlatform toSnsPlatform() {
        // Only mPlatform is set here, while the SDK's SnsPlatform also carries the platform's
        // shown name, icon and key word.
        SnsPlatform p = new SnsPlatform();
        p.mPlatform = this;
        return p;
    }
}
