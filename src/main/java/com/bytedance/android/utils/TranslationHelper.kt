/*
 * Both public calls read their service address on the caller's thread, then start a new thread
 * that posts through the shared post method and hands the answer to the callback on that same
 * thread. translate sends the text and target code form-encoded and parses the JSON reply into
 * TranslationTextBean. recognizeText sends the image's raw bytes and returns the reply body as the
 * recognized text. post throws on any failure, and each caller turns that into null.
 */
package com.bytedance.android.utils

import android.content.Context
import android.net.Uri
import com.bytedance.android.R
import com.bytedance.android.app.App
import com.bytedance.android.bean.TranslationTextBean
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Talks to the translation service, whose addresses are the settings translation_service_url and
 * ocr_service_url. Requests and their callbacks run off the main thread, so callers move to the UI
 * thread themselves; any failure calls back with null.
 */
object TranslationHelper {

    interface Callback {
        fun onTextTranslated(beanTrans: TranslationTextBean?)
    }

    private val gson = Gson()

    fun translate(text: String, targetLanguageCode: String, callback: Callback) {
        val url = App.sContext.getString(R.string.translation_service_url)
        // Both values are URL-encoded, so text "a b&c" with target "en" becomes
        // text=a+b%26c&target=en.
        val form = "text=" + URLEncoder.encode(text, "UTF-8") +
                "&target=" + URLEncoder.encode(targetLanguageCode, "UTF-8")
        thread {
            val bean = try {
                val answer = post(url, "application/x-www-form-urlencoded", form.toByteArray())
                gson.fromJson(answer, TranslationTextBean::class.java)
            } catch (e: Exception) {
                null
            }
            callback.onTextTranslated(bean)
        }
    }

    /** Has the service read the text in the image; [callback] gets that text. */
    fun recognizeText(context: Context, image: Uri, callback: (String?) -> Unit) {
        val url = context.getString(R.string.ocr_service_url)
        thread {
            val text = try {
                // A null stream from the resolver fails the !!, and the catch turns that into a
                // null result.
                val bytes = context.contentResolver.openInputStream(image)!!.use { it.readBytes() }
                post(url, "application/octet-stream", bytes)
            } catch (e: Exception) {
                null
            }
            callback(text)
        }
    }

    private fun post(url: String, contentType: String, body: ByteArray): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            // Ten seconds to connect and sixty to read; a timeout throws and ends as a null
            // result.
            connection.connectTimeout = 10_000
            connection.readTimeout = 60_000
            connection.setRequestProperty("Content-Type", contentType)
            connection.outputStream.use { it.write(body) }
            // Any status other than 200, even another success code such as 204, throws.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP " + connection.responseCode)
            }
            return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            // Runs on success and on failure, so every request disconnects its connection.
            connection.disconnect()
        }
    }
}
