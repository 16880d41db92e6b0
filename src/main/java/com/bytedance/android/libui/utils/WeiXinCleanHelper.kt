/*
 * Reports whether the device runs Android 11 (API 30) or newer.
 */
package com.bytedance.android.libui.utils

import android.os.Build

object WeiXinCleanHelper {
    fun isAndroidROrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
