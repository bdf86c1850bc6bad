/*
 * Every connection state goes into one shared flow that each connect call returns, so a retry
 * reaches the collectors already listening. open cancels the previous call before enqueuing a new
 * one, and the call field holds the latest until clearConnection clears it. OkHttp runs the
 * callbacks on its own threads: they parse lines in read and emit states with tryEmit. Callbacks
 * of a canceled call stay silent, so clearConnection and reopening report nothing.
 */
package com.telvinor.android.sse.common.client

import com.telvinor.android.sse.common.model.SSEEventState
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSource

/**
 * Reads text/event-stream responses with OkHttp: "event:", "data:" and "id:" fields build an
 * event, a blank line sends it; lines starting with ":" are comments.
 */
class SSERequestClientImpl(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String
) : SSERequestClient {

    /**
     * With no replay, a state emitted while nothing collects is lost. With collectors, up to
     * EVENT_BUFFER (64) states wait for the slowest one, after which tryEmit returns false and the
     * state is dropped.
     */
    private val events = MutableSharedFlow<SSEEventState>(extraBufferCapacity = EVENT_BUFFER)

    @Volatile
    private var call: Call? = null

    override fun connect(path: String, retry: Boolean): Flow<SSEEventState> {
        // A retry opens at once instead of on subscription, since the collectors of the earlier
        // flow are already subscribed.
        if (retry) {
            open(path)
            return events
        }
        // The stream opens once the collector is subscribed, so no event is lost.
        return events.onSubscription { open(path) }
    }

    override fun clearConnection() {
        call?.cancel()
        call = null
    }

    private fun open(path: String) {
        call?.cancel()
        val request = Request.Builder()
            .url(baseUrl + path)
            .header("Accept", EVENT_STREAM)
            .header("Cache-Control", "no-cache")
            .build()
        val newCall = okHttpClient.newCall(request)
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The callback's own call is checked, not the field, so a stream replaced by open
                // or ended by clearConnection reports nothing.
                if (!call.isCanceled()) {
                    events.tryEmit(SSEEventState.OnConnectionFailure(e.message ?: e.javaClass.simpleName))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        // An empty reason phrase, as HTTP/2 responses have, becomes "HTTP " plus
                        // the code, for example "HTTP 503".
                        events.tryEmit(SSEEventState.OnFailure(it.message.ifEmpty { "HTTP ${it.code}" }, it.code))
                        return
                    }
                    events.tryEmit(SSEEventState.OnOpen)
                    try {
                        read(it.body!!.source(), call)
                        // read returns normally when the server ends the stream. Whether a cancel
                        // stops the loop or breaks the read, a canceled call emits nothing here or
                        // below.
                        if (!call.isCanceled()) events.tryEmit(SSEEventState.OnClosed)
                    } catch (e: IOException) {
                        if (!call.isCanceled()) {
                            events.tryEmit(SSEEventState.OnConnectionFailure(e.message ?: e.javaClass.simpleName))
                        }
                    }
                }
            }
        })
    }

    private fun read(source: BufferedSource, call: Call) {
        // A blank line does not reset id, so an event without an id line carries the last id seen;
        // type and data are reset after each event.
        var id: String? = null
        var type: String? = null
        val data = StringBuilder()
        while (!call.isCanceled()) {
            val line = source.readUtf8Line() ?: break
            when {
                // Example: the lines "event: price", "data: a", "data: b" and a blank line send
                // OnEvent(id, "price", "a\nb"). A blank line with no data sends nothing, and data
                // still buffered when the stream ends is never sent.
                line.isEmpty() -> {
                    if (data.isNotEmpty()) {
                        events.tryEmit(SSEEventState.OnEvent(id, type ?: DEFAULT_EVENT_TYPE, data.toString()))
                    }
                    type = null
                    data.setLength(0)
                }
                line.startsWith(":") -> Unit
                else -> {
                    val colon = line.indexOf(':')
                    val field = if (colon < 0) line else line.substring(0, colon)
                    // Only one space after the colon is dropped, so "data:  x" gives " x". A line
                    // without a colon is a field with an empty value, and unknown fields such as
                    // retry are ignored.
                    val value = if (colon < 0) "" else line.substring(colon + 1).removePrefix(" ")
                    when (field) {
                        "event" -> type = value
                        "data" -> {
                            if (data.isNotEmpty()) data.append('\n')
                            data.append(value)
                        }
                        "id" -> id = value
                    }
                }
            }
        }
    }

    private companion object {
        const val EVENT_STREAM = "text/event-stream"
        const val DEFAULT_EVENT_TYPE = "message"
        const val EVENT_BUFFER = 64
    }
}
