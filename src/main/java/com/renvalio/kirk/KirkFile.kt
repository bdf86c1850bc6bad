package com.renvalio.kirk

import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps each log as one file until it has been sent. [Kirk] writes through one instance and the
 * sender reads through another, so both default to the same folder.
 *
 * @param directory the folder of the logs; null means a "kirk" folder in java.io.tmpdir, which
 *  Android points at the app's own cache folder.
 * @param maximumNumberOfLogs the oldest logs are dropped beyond this number.
 */
class KirkFile(
    directory: File? = null,
    private val maximumNumberOfLogs: Int = Int.MAX_VALUE,
) {
    /**
     * Instances built with the default share this folder, so the writer and the sender see the
     * same logs.
     */
    private val directory: File =
        directory ?: File(System.getProperty("java.io.tmpdir"), DIRECTORY_NAME)

    companion object {
        private const val DIRECTORY_NAME = "kirk"
        private const val LOG_SUFFIX = ".log"
        private const val PARTIAL_SUFFIX = ".part"

        /**
         * Orders logs written in the same millisecond.
         */
        private val sequence = AtomicLong()
    }

    /**
     * Brings logs stored by an earlier run in line with this instance: unfinished writes are
     * removed and the oldest logs beyond [maximumNumberOfLogs] are dropped.
     */
    fun handleMigration() {
        // A half-written file is named "….log.part". It never matches the .log filter of
        // logsToSend and is only cleared here.
        directory.listFiles { file -> file.name.endsWith(PARTIAL_SUFFIX) }?.forEach { it.delete() }
        trim()
    }

    /**
     * Stores one log. The name starts with the time, so names sort oldest first; the file is
     * renamed into place only once written, so a sender never reads half a log.
     */
    @Synchronized
    fun write(log: String) {
        directory.mkdirs()
        // Zero padding makes name order equal time order, e.g. 0000000001234-000000007.log. Taking
        // the sequence modulo 10^9 keeps it to 9 digits and breaks ties within one millisecond.
        val name = String.format(
            Locale.ROOT, "%013d-%09d%s",
            System.currentTimeMillis(), sequence.incrementAndGet() % 1_000_000_000, LOG_SUFFIX
        )
        val partial = File(directory, name + PARTIAL_SUFFIX)
        partial.writeText(log)
        partial.renameTo(File(directory, name))
        // Trimming after every write keeps at most maximumNumberOfLogs finished logs.
        trim()
    }

    fun hasLogsToSend(): Boolean = logsToSend().isNotEmpty()

    /**
     * The names of the stored logs, oldest first.
     */
    fun logsToSend(): List<String> =
        directory.list { _, name -> name.endsWith(LOG_SUFFIX) }?.sorted().orEmpty()

    fun readLog(fileName: String): String = File(directory, fileName).readText()

    fun deleteLog(fileName: String) {
        File(directory, fileName).delete()
    }

    /**
     * Removes every stored log, sent or not.
     */
    fun destroyLogs() {
        // This removes the folder itself as well; write recreates it with mkdirs.
        directory.deleteRecursively()
    }

    private fun trim() {
        val logs = logsToSend()
        // Example: 12 logs with a maximum of 10 delete the first two names, which are the oldest.
        // With fewer logs than the maximum, the count is 0 and nothing is deleted.
        logs.take((logs.size - maximumNumberOfLogs).coerceAtLeast(0)).forEach { deleteLog(it) }
    }
}
