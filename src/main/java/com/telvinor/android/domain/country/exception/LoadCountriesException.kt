/*
 * Signals a failed country load and can carry an emergency message and a request error, each null
 * when absent.
 */
package com.telvinor.android.domain.country.exception

import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError

class LoadCountriesException(
    val emergencyMessage: EmergencyMessage? = null,
    val requestError: RequestError? = null
) : Exception("Error while fetching countries")
