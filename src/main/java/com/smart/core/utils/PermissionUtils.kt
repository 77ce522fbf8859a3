/*
 * Checks and requests Android runtime permissions for an activity.
 */
package com.smart.core.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PermissionUtils {
    /** Asks for those of [permissions] not yet granted; true when all were granted already. */
    @JvmStatic
    fun checkAndRequestMorePermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        val denied = permissions.filter {
            ActivityCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Only the missing permissions are requested, and the answer comes to the activity later
        // under requestCode. For example, one of three missing gives false.
        if (denied.isNotEmpty()) ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
        return denied.isEmpty()
    }
}
