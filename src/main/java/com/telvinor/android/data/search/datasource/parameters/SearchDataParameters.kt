/*
 * Bundles the inputs of one search request: query text, delivery area, optional coordinates,
 * country and language codes, order mode, result kind, paging and a test-restaurant filter flag.
 */
package com.telvinor.android.data.search.datasource.parameters

import com.telvinor.android.data.ordermode.model.OrderModeDataModel

data class SearchDataParameters(
    val searchString: String,
    val deliveryAreaId: String,
    val latitude: Double?,
    val longitude: Double?,
    val countryCode: String,
    val languageCode: String,
    val orderMode: OrderModeDataModel,
    val searchType: SearchType,
    val page: Int,
    val limit: Int,
    val filterShowTestRestaurants: Boolean
)
