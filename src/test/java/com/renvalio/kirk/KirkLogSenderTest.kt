/*
 * Runs KirkLogSender against logs written to a temporary KirkFile and a recording data source. A
 * send reads stored logs oldest first and posts them in batches of the given size as a JSON array.
 * It deletes the logs of each batch that succeeds and closes the data source once. The factory
 * lambda lets a test hand in the source, or show that it is never built.
 */
package com.renvalio.kirk

import android.app.Application
import com.renvalio.kirk.data.network.RemoteDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KirkLogSenderTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Batches are counted from 1 after each add, so failing = setOf(2) makes the second batch
     * fail.
     */
    private class RecordingDataSource(private val failing: Set<Int> = emptySet()) : RemoteDataSource {
        val batches = mutableListOf<String>()
        var closed = 0

        override suspend fun sendLogs(data: String): Result<Unit> {
            batches.add(data)
            return if (batches.size in failing) Result.failure(IllegalStateException("HTTP 503")) else Result.success(Unit)
        }

        override fun close() {
            closed++
        }
    }

    private fun storedLogs(count: Int) = KirkFile(folder.root).apply {
        repeat(count) { write("""{"n":$it}""") }
    }

    @Test
    fun sendsStoredLogsOldestFirstInBatchesAndDeletesWhatWasSent() {
        val kirkFile = storedLogs(5)
        val dataSource = RecordingDataSource()

        runBlocking { KirkLogSender(kirkFile, 2) { dataSource }.send() }

        // Five logs at batch size 2 give batches of 2, 2 and 1 entries, each joined with ", "
        // inside brackets.
        assertEquals(listOf("""[{"n":0}, {"n":1}]""", """[{"n":2}, {"n":3}]""", """[{"n":4}]"""), dataSource.batches)
        assertEquals(emptyList<String>(), kirkFile.logsToSend())
        assertEquals(1, dataSource.closed)
    }

    @Test
    fun keepsTheLogsOfAFailedBatchForTheNextSend() {
        val kirkFile = storedLogs(5)
        runBlocking { KirkLogSender(kirkFile, 2) { RecordingDataSource(failing = setOf(2)) }.send() }

        val retry = RecordingDataSource()
        runBlocking { KirkLogSender(kirkFile, 2) { retry }.send() }
        // Only the failed second batch is left; the third batch was still sent and deleted after
        // the failure.
        assertEquals(listOf("""[{"n":2}, {"n":3}]"""), retry.batches)

        // nothing stored: no data source is even created
        runBlocking { KirkLogSender(kirkFile, 2) { error("not needed") }.send() }
    }
}
