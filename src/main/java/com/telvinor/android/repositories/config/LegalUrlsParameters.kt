/*
 * Country and language codes that are passed as legal URLs request parameters.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.IRequestParameters

data class LegalUrlsParameters(
    val countryCode: String,
    val languageCode: String
) : IRequestParameters
