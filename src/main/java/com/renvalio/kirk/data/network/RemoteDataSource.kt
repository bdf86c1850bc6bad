package com.renvalio.kirk.data.network

import java.io.Closeable

/**
 * Where a batch of logs goes. One is created per send and closed when the send is done.
 */
interface RemoteDataSource : Closeable {
    /**
     * Delivers one batch; a failure is returned, not thrown, so the batch's logs are kept.
     */
    suspend fun sendLogs(data: String): Result<Unit>
}
