package com.bytedance.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.activity.AuditMainActivity
import com.bytedance.android.utils.FolderManager
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URI

/** Runs main-looper work until [done] holds, while background threads finish their part. */
fun waitFor(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not reached")
}

/** The activity that the app asked to start last, created and shown. */
fun <T : Activity> startedActivity(type: Class<T>): T {
    val intent: Intent = shadowOf(RuntimeEnvironment.getApplication())
        .nextStartedActivity ?: error("no activity started")
    check(intent.component?.className == type.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * A server of the test's own on the port of the service setting [urlResource]; [answer] gets each
 * request body and gives the status and the answer.
 */
class LocalService(urlResource: Int, answer: (path: String, body: ByteArray) -> Pair<Int, String>) :
    AutoCloseable {
    val bodies = mutableListOf<String>()
    private val server: HttpServer

    init {
        val url = URI(RuntimeEnvironment.getApplication().getString(urlResource))
        server = HttpServer.create(InetSocketAddress("127.0.0.1", url.port), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes()
            synchronized(bodies) { bodies.add(String(body)) }
            val (status, text) = answer(exchange.requestURI.path, body)
            val bytes = text.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}

/** Clears the stores that outlive one test's application (utilcode's SPUtils, FolderManager's cache). */
fun resetStores() {
    SPUtils.getInstance().clear()
    FolderManager.clearCache()
}

/** The launcher once the user has agreed, on [tab] (0 home, 1 assistant, 2 folders). */
fun mainScreen(tab: Int = 0): AuditMainActivity {
    SPUtils.getInstance().put("sp_is_agree_policy", true)
    val activity = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
    activity.findViewById<View>(intArrayOf(R.id.tab_home, R.id.tab_assistant, R.id.tab_tool)[tab])!!.performClick()
    return activity
}

fun <F : Fragment> AuditMainActivity.tab(type: Class<F>): F =
    type.cast(supportFragmentManager.fragments.first { type.isInstance(it) })!!

fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
