/*
 * Groups country, language, restaurant id and the selected location needed to ask for a
 * restaurant's delivery details.
 */
package com.telvinor.android.repository.deliveryarea

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation

data class DeliveryDetailsParameters(
    val countryIso: String,
    val language: Language,
    val restaurantId: String,
    val selectedLocation: SelectedLocation
)
