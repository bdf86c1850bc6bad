/*
 * Logs one HTTP call through a Kirk instance backed by a temporary KirkFile and reads the stored
 * record back as JSON. The Unconfined scope and dispatcher make the write finish before
 * logHttpCall returns, so the file can be read straight after. The test checks that URL, request
 * and response are sanitized and that the call's own fields win over the defaults. It also checks
 * that a send job is left pending with the JobScheduler.
 */
package com.renvalio.kirk

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renvalio.kirk.logs.HttpCallLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KirkTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun httpCallIsStoredSanitizedAndTheSenderScheduled() {
        val kirkFile = KirkFile(folder.root)
        // The defaults set je_logtype to error, yet the record is expected to carry info, so the
        // HTTP log's value replaces it while je_feature from the defaults survives.
        val kirk = Kirk(
            context,
            applyDefaultFields = { it["je_logtype"] = "error"; it["je_feature"] = "app" },
            isRunningUiTest = false,
            scope = CoroutineScope(Dispatchers.Unconfined),
            dispatcher = Dispatchers.Unconfined,
            kirkFile = kirkFile,
        )

        kirk.logHttpCall(
            HttpCallLog(
                httpMethod = "POST",
                httpStatusCode = 200,
                httpResponse = """{"access_token":"abc","name":"Jane"}""",
                httpRequestBody = "username=jane%40x.dk&password=pw",
                url = "https://api.example/password-resets/t0k",
                httpResponseTime = 12,
                traceId = " ",
            )
        )

        // single() also asserts that exactly one log was stored.
        val log = JSONObject(kirkFile.readLog(kirkFile.logsToSend().single()))
        assertEquals("https://api.example/password-resets/*redacted*", log.getString("Url"))
        assertEquals("username=*redacted*%40x.dk&password=*redacted*", log.getString("HttpRequest"))
        assertEquals("""{"access_token":"*redacted*","name":"Jane"}""", log.getString("HttpResponse"))
        assertEquals("Networking", log.getString("Module"))
        assertEquals("info", log.getString("je_logtype"))
        assertEquals("app", log.getString("je_feature"))
        // A blank trace id is left out of the record entirely.
        assertFalse(log.has("TraceId"))
        // EventTime must be an ISO-8601 UTC timestamp with exactly three fractional digits.
        assertTrue(log.getString("EventTime").matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))

        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Exactly one job, with KirkConstants.JOB_ID, is pending after the call.
        assertEquals(listOf(KirkConstants.JOB_ID), scheduler.allPendingJobs.map { it.id })
    }
}
