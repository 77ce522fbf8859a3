/* Stand-in for the Aliyun VOD player view (not served by any registry): only what the app calls. */
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
