/*
 * One saved source and result text pair, linked to its folder by folderId and time-stamped.
 */
package com.bytedance.android.utils

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Translation(
	val id: String = UUID.randomUUID().toString(),
	val sourceText: String,
	val resultText: String,
	val folderId: String,
	val timestamp: Long = System.currentTimeMillis()
)
