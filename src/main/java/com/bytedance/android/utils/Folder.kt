/*
 * A named folder of translations; id and creation time default to a random UUID and the current
 * time.
 */
package com.bytedance.android.utils

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

@Keep
data class Folder(
	val id: String = UUID.randomUUID().toString(),
	val name: String,
	val translations: MutableList<Translation> = mutableListOf(),
	val isStatic: Boolean = false,
	val createdAt: Long = System.currentTimeMillis() // 确保创建时间存在
) {
	// 辅助方法：格式化日期
	fun getFormattedDate(): String {
		// Formats as zero-padded year.month.day in the default time zone.
		val sdf = SimpleDateFormat("yyyy.MM.dd")
		return sdf.format(Date(createdAt))
	}
}
