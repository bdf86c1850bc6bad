/*
 * Builds KirkLogSender instances, each with a new KirkFile and a default batch size of 25. They
 * differ only in the data source lambda, which the sender calls once per send.
 */
package com.renvalio.kirk

import android.util.Log
import com.renvalio.kirk.data.network.HttpDataSource
import com.renvalio.kirk.data.network.RemoteDataSource
import com.renvalio.kirk.data.network.SocketApi

object KirkLogSenders {
  fun http(url: String, batchSize: Int = 25) =
      KirkLogSender(
          KirkFile(),
          batchSize,
          { HttpDataSource(url) },
      )

  fun tcp(url: String, batchSize: Int = 25) =
      KirkLogSender(
          KirkFile(),
          batchSize,
          { SocketApi(SocketApi.SocketFactory(), url) },
      )

  fun local(batchSize: Int = 25) =
      KirkLogSender(
          KirkFile(),
          batchSize,
          {
            // Writes each batch to Logcat under tag Kirk. runCatching turns any thrown error into
            // a failed Result, so the batch's files are kept.
            object : RemoteDataSource {
              override suspend fun sendLogs(data: String): Result<Unit> =
                  runCatching { Log.d("Kirk", data) }

              override fun close() = Unit
            }
          },
      )
}
