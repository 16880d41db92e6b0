/*
 * Holds a process-wide app id that other code may set and read.
 */
package com.bytedance.android.libui.utils

object AppConfig {
    var appId: String = ""
}
