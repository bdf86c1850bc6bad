/*
 * Loads the menu rules for a country and restaurant and maps them to domain models, using an
 * in-memory cache according to the cache policy. getMenuRules checks the cache first. On a miss or
 * another policy it calls fetch, stores a successful response in memory and turns every kind of
 * failure into a RequestError.
 */
package com.telvinor.android.repositories.menurules

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import javax.inject.Inject

class MenuRulesRepositoryImpl @Inject constructor(
    private val remoteDataSource: MenuRulesRemoteDataSource,
    private val memoryDataSource: MenuRulesMemoryDataSource,
    private val menuRulesMapper: MenuRulesMapper
) : BffBaseRepository<MenuRulesRequestParameters, MenuRulesDataModel>, MenuRulesRepository {

    /**
     * Sends a new parameters object built only from the country code and the restaurant id.
     */
    override suspend fun fetch(requestData: MenuRulesRequestParameters): Resource<MenuRulesDataModel> =
        remoteDataSource.request(
            MenuRulesRequestParameters(
                countryIsoCode = requestData.countryIsoCode,
                restaurantId = requestData.restaurantId
            )
        )

    @Throws(RequestError::class)
    override suspend fun getMenuRules(
        parameters: MenuRulesRequestParameters,
        cachePolicy: CachePolicy
    ): MenuRulesDomainModel {
        // ALWAYS returns the cached value if one exists. CLEAR returns the cached value once and
        // removes it, so the next call goes to the network. Any other type, and any cache miss,
        // falls through to the fetch below.
        when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS -> {
                memoryDataSource.get(parameters)?.let { return menuRulesMapper.mapToDomain(it) }
            }
            CachePolicy.Type.CLEAR -> {
                memoryDataSource.get(parameters)?.let {
                    memoryDataSource.remove(parameters)
                    return menuRulesMapper.mapToDomain(it)
                }
            }
            else -> {
            }
        }
        val response = fetch(parameters)
        return when (response) {
            is Resource.Success -> {
                // The raw response is cached under the caller's parameters before mapping, so
                // later cache hits are mapped again on each read.
                memoryDataSource.set(parameters, response.value)
                menuRulesMapper.mapToDomain(response.value)
            }
            is Resource.Error -> throw RequestError(response.errorCode, "Error getting menu rules")
            is Resource.ClientError -> throw RequestError(response.errorCode, "Client error getting menu rules")
            is Resource.NetworkError -> throw RequestError(400, "Network error getting menu rules")
        }
    }
}
