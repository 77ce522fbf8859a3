/*
 * Route path constants for the login module, each formed as "/login_module/" plus a name.
 */
package com.mm.common.router

class Login {
    companion object {
        private const val login_module = "/login_module/"

        const val about_us = login_module + "about_us"

        const val login_activity = login_module + "login"


        //完善资料
        const val login_perfectinfo = login_module + "perfectinfo"
        const val login_plan = login_module + "plan"

        const val openVip = login_module + "openVip"
        const val readset = login_module + "readset"
        const val reportDetial = login_module + "reportDetial"
        const val reportList = login_module + "reportList"
        const val report_detail_web = login_module + "report_detail_web"

        const val share = login_module + "share"
        const val sound = login_module + "sound"

        const val systemset = login_module + "systemset"
        const val parent = login_module + "parent"
        /**
         * This resolves to "/login_module/update_level", a different path from Home.UPDATE_LEVEL,
         * which is "/home_module/UPDATE_LEVEL".
         */
        const val update_level = login_module + "update_level"
    }
}
