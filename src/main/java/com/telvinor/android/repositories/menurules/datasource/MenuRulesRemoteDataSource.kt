/*
 * Fetches menu rules from the remote service for one request. The country ISO code is sent as a
 * request header and the restaurant id as an argument. The inherited requestResource wraps the
 * call's outcome in a Resource.
 */
package com.telvinor.android.repositories.menurules.datasource

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import javax.inject.Inject

class MenuRulesRemoteDataSource @Inject constructor(private val service: MenuRulesService) : ApiRequest {

    suspend fun request(
        params: MenuRulesRequestParameters
    ): Resource<MenuRulesDataModel> = requestResource {
        // The header map holds only the country code. Callers must set params.countryIsoCode,
        // since it has no fallback here.
        service.getMenuRules(
            mapOf("X-Country-Code" to params.countryIsoCode),
            params.restaurantId
        )
    }
}
