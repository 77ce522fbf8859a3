/*
 * Keeps activities in mActivityList in the order they last came forward, so the last element is
 * the most recently created, started or resumed one.
 */
package com.smart.core.utils

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

/**
 * 用于获取当前栈顶在Activity列表中的Activity
 */
class ActivityLifecycleImpl : Application.ActivityLifecycleCallbacks {
    /**
     * Moves a tracked activity to the end unless it is already last, or appends a new one, so no
     * activity is listed twice.
     */
    private fun setTopActivity(activity: Activity) {
        if (mActivityList.contains(activity)) {
            if (mActivityList.last != activity) {
                mActivityList.remove(activity)
                mActivityList.addLast(activity)
            }
        } else {
            mActivityList.addLast(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        setTopActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        setTopActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        setTopActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // The default post-save method exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= 29) {
            super.onActivityPostSaveInstanceState(activity, outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only destruction takes an activity out of the list; pausing and stopping leave the order
        // unchanged.
        mActivityList.remove(activity)
    }
}
