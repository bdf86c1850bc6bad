/*
 * Carries the place ID, API key, language and session token for one place details request.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

data class PlaceDetailsParams(
    val placeId: String,
    val key: String,
    val languageCode: String,
    val sessionToken: String
) : IRequestParameters
