/*
 * Checks that the config request honours the CDN's 304 answer. A ConfigRemoteDataSource over a
 * FastlyRequestHelper is pointed at a stub backend started on a free port. The first request must
 * answer 200 with a body and a Last-Modified header. The second request sends that value back as
 * lastModifiedDate and must come back as 304 with no body, no error body and no request error.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import stubs.backend.Server

/**
 * The CDN answers 304 when the data did not change since the date the app sends; the app then
 * keeps its cached copy.
 */
class FastlyNotModifiedTest {

    /**
     * Port 0 lets the stub server take a free port; its base URL is passed to the configuration
     * below.
     */
    private val server = Server.start(0)

    private val dataSource = ConfigRemoteDataSource(
        FastlyRequestHelper(
            TakeawayConfiguration(
                systemVersion = "14",
                appName = "app",
                isTablet = false,
                countryCode = "DK",
                isDebug = true,
                appVersion = "10.27.0",
                buildModel = "test",
                applicationId = "app.id",
                webServiceBaseUrl = server.baseUrl()
            )
        )
    )

    /**
     * Stops the server after each test, since each test instance starts its own.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun notModifiedAnswerComesBackAs304WithoutBodyOrError() = runBlocking {
        val first = dataSource.request(ConfigParameters(Language.DA))
        // The first answer must carry headers, or the !! fails the test before the asserts run.
        val lastModified = first.headers!!["Last-Modified"]
        assertEquals(200, first.statusCode)
        assertNotNull(first.successBody)
        assertNotNull(lastModified)

        // A fresh parameters object with only the date set, so the two requests differ only by
        // that date.
        val response = dataSource.request(ConfigParameters(Language.DA).apply { lastModifiedDate = lastModified })

        assertEquals(304, response.statusCode)
        assertNull(response.successBody)
        assertNull(response.errorBody)
        assertNull(response.requestError)
        // A 304 counts as unsuccessful without being an error, so a caller has to read statusCode
        // to tell "unchanged" from a failure.
        assertFalse(response.isSuccessful())
    }
}
