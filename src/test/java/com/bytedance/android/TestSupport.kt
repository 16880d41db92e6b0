package com.bytedance.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
