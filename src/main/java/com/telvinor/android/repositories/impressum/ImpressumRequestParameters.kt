/*
 * Names the restaurant whose impressum is requested; lastModifiedDate is inherited.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.repositories.service.FastlyRequestParameters

data class ImpressumRequestParameters(
    val restaurantId: String
) : FastlyRequestParameters()
