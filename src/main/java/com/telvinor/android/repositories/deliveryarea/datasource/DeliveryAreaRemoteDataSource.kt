/*
 * Turns DeliveryAreaRequestParameters into a single DeliveryAreaService call and wraps the outcome
 * in a Resource through ApiRequest. The caller then gets either a success or one of the error
 * kinds.
 */
package com.telvinor.android.repositories.deliveryarea.datasource

import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import javax.inject.Inject

class DeliveryAreaRemoteDataSource @Inject constructor(
    private val service: DeliveryAreaService,
): ApiRequest {

    /**
     * Country and language are sent as request headers. Restaurant, postcode, coordinates and the
     * delivery-cost token are passed as named service arguments.
     */
    suspend fun request(params: DeliveryAreaRequestParameters): Resource<DeliveryAreaInfoDataModel> {
        // requestResource turns the service call into the Resource result.
        return requestResource {
            service.getDeliveryAreaInfo(
                headers = mapOf(
                    "X-Country-Code" to params.countryIsoCode,
                    "Accept-Language" to params.languageIso
                ),
                restaurantId = params.restaurantId,
                postcode = params.postcode,
                latitude = params.latitude,
                longitude = params.longitude,
                deliveryCostToken = params.deliveryCostToken
            )
        }
    }
}
