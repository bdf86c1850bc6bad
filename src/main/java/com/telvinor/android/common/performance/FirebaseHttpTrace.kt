/*
 * Times one HTTP call with a Firebase trace. requestSent starts it and responseReceived keeps the
 * response. responseParsed records network and parsing time from the raw response's timestamps,
 * clears the response and stops the trace; requestFailed only clears it.
 */
package com.telvinor.android.common.performance

import retrofit2.Response

class FirebaseHttpTrace constructor(key: String) : HttpTrace {
    private val trace = FirebaseTrace(key)
    private var response: Response<*>? = null

    override fun requestSent() = trace.start()

    override fun responseReceived(response: Response<*>) {
        this.response = response
    }

    override fun responseParsed() {
        response?.run {
            val startTime = raw().sentRequestAtMillis
            val endTime = raw().receivedResponseAtMillis
            // Example: sent at 1000, received at 1250 and parsed at 1400 gives time_network_ms 250
            // and time_parsing_ms 150.
            val parsingTime = getCurrentTimeMillis() - endTime

            trace.putMetric("time_network_ms", endTime - startTime)
            trace.putMetric("time_parsing_ms", parsingTime)
        }

        response = null
        trace.stop()
    }

    override fun requestFailed() {
        response = null
    }

    private fun getCurrentTimeMillis() = System.currentTimeMillis()
}
