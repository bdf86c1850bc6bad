/*
 * Uploads pending log files in batches. It opens a fresh data source and splits the file names
 * into batchSize chunks. For each chunk it sends the list of read logs as a string and deletes
 * that chunk's files only if the send succeeds. use closes the source afterwards.
 */
package com.renvalio.kirk

import android.util.Log
import com.renvalio.kirk.data.network.RemoteDataSource

private val TAG = "KirkLogSender"

class KirkLogSender(
    private val kirkFile: KirkFile,
    private val batchSize: Int,
    private val api: () -> RemoteDataSource
) {
  suspend fun send() {
    if (kirkFile.hasLogsToSend().not()) {
      return
    }
    Kirk.isDebugEnabled { Log.d(TAG, "[BEGIN SEND] sending logs") }
    api().use { api ->
      val fileNamesBatch = kirkFile.logsToSend().chunked(batchSize)
      // This loop only logs batch sizes; sending happens in the next loop.
      for (fileNames in fileNamesBatch) {
        Kirk.isDebugEnabled { Log.d(TAG, "[SENDING] sending ${fileNames.size} logs") }
      }

      fileNamesBatch.forEach { fileNames ->
        val logs = fileNames.map { fileName -> kirkFile.readLog(fileName) }
        api.sendLogs(logs.toString()).also {
          if (it.isSuccess) fileNames.forEach { fileName -> kirkFile.deleteLog(fileName) }
          it.onFailure { t -> Log.e(TAG, "[FAIL SEND] error", t) }
        }
      }
    }
    Kirk.isDebugEnabled { Log.d(TAG, "[END SEND] sending logs") }
  }
}
