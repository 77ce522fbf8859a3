/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: only the members the app calls. */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
}
