/*
 * Returns false when there is no context, no connectivity service or no active network.
 */
package com.smart.core.utils.net

import android.content.Context
import android.net.ConnectivityManager
import com.smart.core.utils.application

/** Whether the device has a connected network now. */
fun isNetWorkConnected(context: Context? = application): Boolean {
    val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return cm.activeNetworkInfo?.isConnected == true
}
