package com.telvinor.android.sse.common.model

/**
 * What a server-sent events connection reports: it opened, an event arrived (its type and data),
 * the server answered with an error (its message and HTTP code), the connection failed or it
 * was closed by the server.
 */
sealed class SSEEventState {
    /**
     * OnOpen and OnClosed carry no data, so they are objects and one instance serves every report.
     */
    object OnOpen : SSEEventState()

    data class OnEvent(val id: String?, val type: String, val data: String) : SSEEventState()

    data class OnFailure(val info: String, val code: Int?) : SSEEventState()

    data class OnConnectionFailure(val info: String) : SSEEventState()

    object OnClosed : SSEEventState()
}
