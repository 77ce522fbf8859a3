/*
 * Picks the first screen at launch from stored login state, opens it through a route path, and
 * then closes itself so the splash screen does not stay on the back stack.
 */
package com.welreza.mumuabc

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.smart.core.exts.navigation
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV

/**
 * 描述 :App启动调转页面
 *
 */
class MainActivity: AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.SplashTheme)
        window.setBackgroundDrawableResource(R.drawable.splash_bg)
        setContentView(R.layout.activity_main)
        if(TPSKV.isLogin) {
            // A missing step value defaults to 1, so a logged-in user without it is sent to the
            // profile page.
            when (TPS.get("login_number", 1)) {
                1 , 2 -> navigation(this, "/login_module/perfectinfo")?.navigation(this)
                3 -> navigation(this, "/login_module/plan")?.navigation(this)
                else -> navigation(this, "/home_module/home")?.navigation(this)
            }
        }else{
            navigation(this, "/login_module/login")?.navigation(this)
        }
        finish()
    }

}
