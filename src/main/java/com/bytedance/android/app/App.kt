/*
 * Application subclass whose startup saves itself as a static context, sets one app id on
 * AppConfig and the connect library, turns off sp units in AutoSize, and writes false to the
 * stored "sp_is_agree_policy" flag on every launch.
 */
package com.bytedance.android.app

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.libui.utils.AppConfig
import com.tracking.connect.ConnectApplication
import com.tracking.connect.enums.ServeEnum
import me.jessyan.autosize.AutoSizeConfig

open class App : MultiDexApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var sContext: Context
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // sContext is lateinit, so reading it before onCreate runs throws.
        sContext = this
        val ttid = "YOUR_APP_ID"
        AppConfig.appId = ttid
        val isAD = TextUtils.equals("ad", "ad")
        ConnectApplication.starter(this).setApp(if (isAD) ServeEnum.AD else ServeEnum.WZ, ttid)
        AutoSizeConfig.getInstance().unitsManager.setSupportSP(false)
        SPUtils.getInstance().put("sp_is_agree_policy", false)
    }
}
