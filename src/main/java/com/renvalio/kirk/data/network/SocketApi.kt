package com.renvalio.kirk.data.network

import com.renvalio.kirk.KirkConstants
import java.net.Socket
import java.net.URI
import kotlinx.coroutines.withContext

/**
 * Writes each batch as one line to a TCP connection to [url] ("host:port" or "tcp://host:port"),
 * opened on the first batch and kept until [close].
 */
class SocketApi(
    private val socketFactory: SocketFactory,
    private val url: String,
) : RemoteDataSource {

    private var socket: Socket? = null

    override suspend fun sendLogs(data: String): Result<Unit> = withContext(KirkConstants.dispatcher) {
        runCatching {
            // Opened on the first batch and reused for every later batch until close.
            val socket = socket ?: socketFactory.create(url).also { socket = it }
            socket.getOutputStream().apply {
                // The trailing newline separates batches on the shared connection.
                write((data + "\n").toByteArray(Charsets.UTF_8))
                flush()
            }
            Unit
        }
    }

    override fun close() {
        socket?.close()
        socket = null
    }

    /**
     * Opens the connection.
     */
    class SocketFactory {
        fun create(url: String): Socket {
            val uri = URI(if ("://" in url) url else "tcp://$url")
            return Socket(uri.host, uri.port)
        }
    }
}
