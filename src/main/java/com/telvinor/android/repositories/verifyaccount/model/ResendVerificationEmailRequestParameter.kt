/*
 * Holds the inputs for a resend-verification request, deriving the country and site codes from the
 * Country on every read, so reassigning country changes them too.
 */
package com.telvinor.android.repositories.verifyaccount.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class ResendVerificationEmailRequestParameter(
    var emailAddress: String,
    var country: Country,
    var languageCode: String
) : IRequestParameters {

    val internalCountryCode: String
        get() = country.countryInternalCode

    val siteCode: String
        get() = country.sitecode.toString()

    /**
     * Builds a comma-separated summary in a fixed order: email, internal country code, site code,
     * language code.
     */
    override fun getParameters(): String =
        "ResendVerificationEmailRequestParameter(" +
                "$emailAddress, " +
                "$internalCountryCode, " +
                "$siteCode, " +
                "$languageCode" +
                ")"
}
