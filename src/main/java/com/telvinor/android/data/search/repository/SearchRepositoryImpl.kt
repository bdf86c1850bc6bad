/*
 * Both search functions follow one path. The domain parameters are copied into
 * SearchDataParameters with a search type added, the remote source is called, and the matching
 * mapper turns its result into a domain page. Order mode is the only field that passes through a
 * mapper on the way out.
 */
package com.telvinor.android.data.search.repository

import com.telvinor.android.data.ordermode.mapper.OrderModeDataMapper
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.datasource.parameters.SearchType
import com.telvinor.android.data.search.mapper.DishesPageDataMapper
import com.telvinor.android.data.search.mapper.SearchRestaurantsPageDataMapper
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import javax.inject.Inject

/**
 * Searches restaurants or dishes through the remote data source, one page per call.
 */
class SearchRepositoryImpl @Inject constructor(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val searchRestaurantsPageDataMapper: SearchRestaurantsPageDataMapper,
    private val dishesPageDataMapper: DishesPageDataMapper,
    private val orderModeDataMapper: OrderModeDataMapper
) : SearchRepository {

    /**
     * Tags the request RESTAURANTS and hands whatever search() returns to the restaurants page
     * mapper. Nothing is caught, so a failure in search() reaches the caller.
     */
    override suspend fun searchRestaurants(params: SearchDomainParameters): SearchRestaurantsPageDomainModel =
        searchRestaurantsPageDataMapper.mapToDomain(
            searchRemoteDataSource.search(params.toData(SearchType.RESTAURANTS))
        )

    /**
     * Works like searchRestaurants, but the request is tagged DISHES and the result goes through
     * the dishes page mapper.
     */
    override suspend fun searchDishes(params: SearchDomainParameters): DishesPageDomainModel =
        dishesPageDataMapper.mapToDomain(
            searchRemoteDataSource.search(params.toData(SearchType.DISHES))
        )

    /**
     * page and limit pass through unchanged, so the caller chooses the page. searchType is the
     * only value that does not come from the domain parameters.
     */
    private fun SearchDomainParameters.toData(searchType: SearchType) = SearchDataParameters(
        searchString = searchString,
        deliveryAreaId = deliveryAreaId,
        latitude = latitude,
        longitude = longitude,
        countryCode = countryCode,
        languageCode = languageCode,
        orderMode = orderModeDataMapper.mapToData(orderMode),
        searchType = searchType,
        page = page,
        limit = limit,
        filterShowTestRestaurants = filterShowTestRestaurants
    )
}
