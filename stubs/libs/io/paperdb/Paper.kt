// Stand-in for PaperDB (io.paperdb): Paper.init prepares the storage folder under the context's files dir.
package io.paperdb

import android.content.Context
import java.io.File

object Paper {

    private const val DEFAULT_DB_NAME = "io.paperdb"

    /**
     * Creates the default book folder under the application context's files dir, as the library does before its first read or write.
     */
    @JvmStatic
    fun init(context: Context) {
        val dir = File((context.applicationContext ?: context).filesDir, DEFAULT_DB_NAME)
        // Eager here; PaperDB's init only keeps the context.
        if (!dir.isDirectory && !dir.mkdirs()) {
            throw IllegalStateException("Couldn't create Paper storage folder ${dir.absolutePath}")
        }
    }
}
