/*
 * Contract for fetching delivery details for a restaurant and location, with a caller-chosen cache
 * policy; the result may be null.
 */
package com.telvinor.android.repository.deliveryarea

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails

interface DeliveryAreaRepository {

    suspend fun getDeliveryInfo(
        parameters: DeliveryAreaRequestParameters,
        cachePolicy: CachePolicy
    ): DeliveryDetails?
}
