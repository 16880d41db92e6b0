/*
 * Loads the address from the "url" extra into a WebView, shows the "title" extra above it, and
 * closes when the back image is tapped; start fills both extras.
 */
package com.bytedance.android.libui.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.bytedance.android.R

/**
 * Shows one web page under a title, with a back button.
 */
class LibWebViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_lib)
        findViewById<View>(R.id.back_img).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title).text = intent.getStringExtra("title")
        findViewById<WebView>(R.id.web_view).apply {
            // Links open inside this view rather than in a browser.
            webViewClient = WebViewClient()
            // This return leaves onCreate, because apply is inline: without a url nothing loads,
            // but the title and back button still work.
            loadUrl(intent.getStringExtra("url") ?: return)
        }
    }

    companion object {
        /**
         * Lets Java code call LibWebViewActivity.start directly.
         */
        @JvmStatic
        fun start(activity: Activity, url: String, title: String) {
            val i = Intent(activity, LibWebViewActivity::class.java)
            i.putExtra("url", url)
            i.putExtra("title", title)
            activity.startActivity(i)
        }
    }
}
