package com.renvalio.kirk

import android.content.Context
import android.util.Log
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.kirk.logs.DeviceStatsLog
import com.renvalio.kirk.logs.ExceptionLog
import com.renvalio.kirk.logs.HttpCallLog
import com.renvalio.kirk.logs.LogType
import io.paperdb.Paper
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A logging service for Android applications designed to allow you to log directly to your own backend server.
 *
 * @property applicationContext the application's context which is used to launch the logging task.
 * @property scope allows the logger to start logging asynchronously by simply asking the logger to start logging using this scope.
 */
class Kirk(
    internal val applicationContext: Context,
    var applyDefaultFields: (MutableMap<String, Any?>) -> Unit = {},
    internal val sanitizer: KirkLogSanitizer = KirkLogSanitizer(),
    private val isRunningUiTest: Boolean,
    private val scope: CoroutineScope = KirkConstants.scope,
    private val dispatcher: CoroutineDispatcher = KirkConstants.dispatcher,
    private val maximumNumberOfLogs: Int = Int.MAX_VALUE,
    private val kirkFile: KirkFile = KirkFile(null, maximumNumberOfLogs),
    private val jsonify: (HashMap<String, Any?>) -> String = { JSONObject(it).toString() }
) {
    companion object {

        private const val TAG = "Kirk"
        private const val MODULE_DEVICE_STATS = "Device Statistics"
        private const val MODULE_EXCEPTIONS = "Exceptions"
        private const val MODULE_HANDLED_EXCEPTIONS = "Handled_Exceptions"
        private const val MODULE_NETWORKING = "Networking"

        /**
         * Indicates whether or not debug logging is enabled.
         */
        @JvmStatic
        var isDebugEnabled = false
            private set

        /**
         * Sender function to know how to send logs to remote
         */
        lateinit var sender: () -> KirkLogSender
            /**
             * Reading this before init throws, because it is lateinit.
             */
            private set

        /**
         * Initialises the log storage and sets the sender used to deliver logs.
         */
        @JvmStatic
        fun init(context: Context, sender: () -> KirkLogSender): Unit {
            // Paper storage must be initialised before any Kirk writes a log.
            Paper.init(context)
            this.sender = sender
        }

        /**
         * Set this to <code>true</code> when you wish to see the service logs on logcat.
         * This has no effect on any remote logs.
         */
        @JvmStatic
        fun enableDebug(debug: Boolean): Unit {
            isDebugEnabled = debug
        }
    }

    // Migration runs on construction, before any log can be written through this instance.
    init {
        kirkFile.handleMigration()
    }

    /**
     * Logs a generic log
     * @param message a instance of a CaptainsLog that you want to log to the remote source.
     */
    fun log(message: CaptainsLog): Unit {
        scope.launch {
            withContext(dispatcher) {
                val fields = hashMapOf<String, Any?>()
                applyDefaultFields(fields)
                // Caller fields go in after the defaults, so a key set in both keeps the caller's
                // value.
                fields.putAll(message.fields)
                triggerLog(fields)
            }
        }
    }

    /**
     * Logs an HTTP call
     * @param message a instance of a HttpCallLog that you want to log to the remote source.
     */
    fun logHttpCall(message: HttpCallLog): Unit {
        scope.launch {
            withContext(dispatcher) {
                val fields = hashMapOf<String, Any?>()
                applyDefaultFields(fields)
                with(fields) {
                    put("Module", MODULE_NETWORKING)
                    put("HttpMethod", message.httpMethod)
                    put("StatusCode", message.httpStatusCode)
                    put("ResponseTime", message.httpResponseTime)
                    // URL and both bodies pass through the sanitizer before storage, so redaction
                    // happens before anything is written.
                    put("Url", sanitizer.redactPII(message.url))
                    put("HttpResponse", sanitizer.redactPII(message.httpResponse))
                    put("HttpRequest", sanitizer.redactPII(message.httpRequestBody))
                    put("NetworkType", message.networkType)
                    put("NetworkException", message.networkException)
                    put("ScreenName", message.screenName)

                    // TraceId and FaultId are sent together, and only when a non-blank trace id
                    // exists; FaultId may still be null.
                    if (!message.traceId.isNullOrBlank()) {
                        put("TraceId", message.traceId)
                        put("FaultId", message.faultId)
                    }

                    // Only calls with a status below 400 are tagged INFO here; others keep
                    // whatever je_logtype the caller or defaults supply.
                    if (message.httpStatusCode < 400) {
                        put("je_logtype", LogType.INFO.logType)
                    }
                }
                // Merged last, so caller fields override the built-in HTTP keys, including Module
                // and je_logtype.
                fields.putAll(message.fields)
                triggerLog(fields)
            }
        }

    }

    /**
     * Logs an Exception
     * Note: This logs synchronously on the calling thread.
     * @param message an instance of an ExceptionLog that you want to log to the remote source.
     */
    fun logException(message: ExceptionLog): Unit {
        // Unlike the other log calls, this runs on the caller's thread, so the entry is stamped
        // and written before this returns.
        if (isDebugEnabled) {
            Log.d(TAG, "Logging Exception: message:${message.throwable?.message}")
        }
        val fields = hashMapOf<String, Any?>()
        applyDefaultFields(fields)
        with(fields) {
            put("Module", MODULE_EXCEPTIONS)
            put("Message", message.throwable?.message)
            put("StackTrace", Log.getStackTraceString(message.throwable))
        }
        // Caller fields override Module, Message and StackTrace when they share a key.
        fields.putAll(message.fields)
        triggerLog(fields)
    }

    /**
     * Logs the device statistics that are obtained via the Android APIs via the DeviceStatsLog
     */
    fun logDeviceStats(): Unit {
        scope.launch {
            withContext(dispatcher) {
                // Built on the dispatcher, so any Android queries it makes stay off the caller's
                // thread.
                val deviceStatsLog = DeviceStatsLog(applicationContext)
                logDeviceStats(deviceStatsLog)
            }
        }
    }

    /**
     * Log the handled exceptions on background thread
     * @param message the exception log to be logged under the Handled_Exceptions module
     */
    fun logHandledException(message: ExceptionLog): Unit {
        scope.launch {
            withContext(dispatcher) {
                val fields = hashMapOf<String, Any?>()
                applyDefaultFields(fields)
                with(fields) {
                    put("Module", MODULE_HANDLED_EXCEPTIONS)
                    put("Message", message.throwable?.message)
                    put("StackTrace", Log.getStackTraceString(message.throwable))
                }
                fields.putAll(message.fields)
                triggerLog(fields)
            }
        }
    }

    internal fun logDeviceStats(message: DeviceStatsLog): Unit {
        val fields = hashMapOf<String, Any?>()
        applyDefaultFields(fields)
        // Set before the device stats are merged, so a Module key in those stats replaces this
        // one.
        fields["Module"] = MODULE_DEVICE_STATS
        fields.putAll(message.fields)
        triggerLog(fields)
    }

    private fun eventTime(): String {
        // Formats as an ISO-8601 UTC timestamp with milliseconds, e.g. 2000-01-02T03:04:05.006Z;
        // the UK locale keeps digits ASCII whatever the device locale.
        return String.format(
            Locale.UK,
            "%tFT%<tT.%<tLZ",
            Calendar.getInstance(TimeZone.getTimeZone("Z"))
        )
    }

    /**
     * Stamps the log with its event time, writes it to the [kirkFile] and triggers the [KirkJobService].
     *
     * If we are running in a UI test environment, this does nothing.
     */
    internal fun triggerLog(fields: HashMap<String, Any?>) {
        // In UI tests nothing is stamped, written or scheduled.
        if (isRunningUiTest) return
        // Set last, so it always replaces any EventTime from defaults or caller fields.
        fields["EventTime"] = eventTime()
        kirkFile.write(jsonify(fields))
        // The entry is written to the file before the job is triggered, so the job finds it when
        // it runs.
        KirkJobService.triggerLog(applicationContext)
    }

    /**
     * Cleans up logs from the application
     */
    fun destroy() {
        // Removes stored logs; entries already queued by pending coroutines may still be written
        // afterwards.
        kirkFile.destroyLogs()
    }
}
