/*
 * Uses the file named after the package plus "_preferences", the file the platform's default
 * shared preferences use; unset keys read 0, and putInt saves asynchronously through apply.
 */
package com.bytedance.android.libui.utils

import android.content.Context

/** Ints in the app's shared preferences. */
object PreferenceUtils {
    private fun preferences(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getInt(context: Context, key: String): Int = preferences(context).getInt(key, 0)

    fun putInt(context: Context, key: String, value: Int) {
        preferences(context).edit().putInt(key, value).apply()
    }
}
