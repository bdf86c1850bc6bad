/*
 * Callbacks for one HTTP call: sent, received, parsed, or failed.
 */
package com.telvinor.android.common.performance

import retrofit2.Response

interface HttpTrace {
    fun requestSent()

    fun responseReceived(response: Response<*>)

    fun responseParsed()

    fun requestFailed()
}
