package com.renvalio.kirk.data.network

import com.renvalio.kirk.KirkConstants
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.withContext

/**
 * POSTs each batch as JSON to [url]; any status outside 2xx is a failure.
 */
class HttpDataSource(private val url: String) : RemoteDataSource {

    override suspend fun sendLogs(data: String): Result<Unit> = withContext(KirkConstants.dispatcher) {
        runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(data.toByteArray(Charsets.UTF_8)) }
                val code = connection.responseCode
                // Reading responseCode sends the request and waits for the reply. A status outside
                // 2xx throws inside runCatching and becomes a failed Result.
                check(code in 200..299) { "HTTP $code ${connection.responseMessage}" }
            } finally {
                // Runs on success and failure alike.
                connection.disconnect()
            }
        }
    }

    /**
     * Each batch opens and ends its own connection, so nothing is left to close.
     */
    override fun close() = Unit
}
