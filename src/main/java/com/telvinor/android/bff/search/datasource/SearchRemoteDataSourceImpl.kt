/*
 * Runs a search by turning the data-layer parameters into the API's string codes, calling the
 * remote search endpoint, and mapping its response into a page model. The search type and order
 * mode go through their own mappers first, and the other parameters pass through unchanged.
 */
package com.telvinor.android.bff.search.datasource

import com.telvinor.android.bff.search.mapper.OrderModeApiMapper
import com.telvinor.android.bff.search.mapper.SearchPageApiMapper
import com.telvinor.android.bff.search.mapper.SearchTypeApiMapper
import com.telvinor.android.bff.search.service.SearchService
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.model.SearchPageDataModel
import javax.inject.Inject

class SearchRemoteDataSourceImpl @Inject constructor(
    private val searchService: SearchService,
    private val restaurantsPageApiMapper: SearchPageApiMapper,
    private val searchSelectTypeApiMapper: SearchTypeApiMapper,
    private val orderModeApiMapper: OrderModeApiMapper
) : SearchRemoteDataSource {
    override suspend fun search(params: SearchDataParameters): SearchPageDataModel {

        // The search type becomes a string such as "restaurants,dishes" before it is sent.
        val searchSelectApiType = searchSelectTypeApiMapper.mapToApi(params.searchType)
        val orderModeApiType = orderModeApiMapper.mapToApi(params.orderMode)
        // Arguments are passed by position, so their order must match the service method's
        // parameter list. Any exception the call throws propagates without being mapped.
        return restaurantsPageApiMapper.mapToData(
            searchService.search(
                params.countryCode,
                params.languageCode,
                params.searchString,
                params.deliveryAreaId,
                params.latitude,
                params.longitude,
                orderModeApiType,
                searchSelectApiType,
                params.page,
                params.limit,
                params.filterShowTestRestaurants
            )
        )
    }
}
