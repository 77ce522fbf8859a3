/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: only the members the app calls. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * This does nothing here, while the SDK passes the result to the handler of the platform that
     * was opened, and that handler then calls its listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
