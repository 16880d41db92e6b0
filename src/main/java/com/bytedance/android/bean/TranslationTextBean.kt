package com.bytedance.android.bean

import androidx.annotation.Keep

/** The translation service's answer, read with Gson. */
@Keep
data class TranslationTextBean(val translationList: List<TranslationBean>) {
    @Keep
    data class TranslationBean(val translation: String, val detectedSourceLanguage: String)
}
