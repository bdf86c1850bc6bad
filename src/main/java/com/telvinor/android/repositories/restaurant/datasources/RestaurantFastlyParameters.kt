/*
 * Groups restaurant id, language and an optional lastModifiedDate as IRequestParameters for a
 * single restaurant request.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.IRequestParameters

data class RestaurantFastlyParameters(
    val restaurantId: String,
    val language: Language,
    val lastModifiedDate: String?
) : IRequestParameters
