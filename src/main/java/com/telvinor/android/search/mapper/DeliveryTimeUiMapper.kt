/*
 * Turns a delivery time into minutes text from a localized abbreviation template, preferring an
 * ETA range and falling back to a single duration.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.search.models.EtaDomainModel
import javax.inject.Inject

class DeliveryTimeUiMapper @Inject constructor() {

    fun mapToUi(
        deliveryTime: Int,
        etaDomainModel: EtaDomainModel?
    ): String {
        // Every "$" in the template is replaced; an ETA of min 20 and max 30 inserts "20-30 ", and
        // a null ETA leaves time null so the fallback runs.
        val time = etaDomainModel?.let {
            TextProviderImpl.get(T.restaurants.restaurant.minutes_abbreviation)
                .replace("\$", "${etaDomainModel.min}-${etaDomainModel.max} ")
        }
        // Fallback with duration 25 inserts "25 " into the same template.
        return time
            ?: TextProviderImpl.get(T.restaurants.restaurant.minutes_abbreviation)
                .replace("\$", "$deliveryTime ")
    }
}
