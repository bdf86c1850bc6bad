package com.telvinor.android.sse.common.client

import com.telvinor.android.sse.common.model.SSEEventState
import kotlinx.coroutines.flow.Flow

/**
 * Opens server-sent event streams below one base URL.
 */
interface SSERequestClient {

    /**
     * The events of [path]. With [retry] the stream is opened again and its events go to the flow
     * an earlier call returned.
     */
    fun connect(path: String, retry: Boolean = false): Flow<SSEEventState>

    /**
     * Closes the open stream.
     */
    fun clearConnection()
}
