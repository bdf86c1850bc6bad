/*
 * Holds everything one paged search request needs as immutable values: query text, location,
 * locale, order mode, paging, and whether test restaurants are included. Latitude and longitude
 * may be null.
 */
package com.telvinor.android.domain.search.repository.parameters

import com.telvinor.android.domain.ordermode.OrderMode

class SearchDomainParameters(
    val searchString: String,
    val deliveryAreaId: String,
    val latitude: Double?,
    val longitude: Double?,
    val countryCode: String,
    val languageCode: String,
    val orderMode: OrderMode,
    val page: Int,
    val limit: Int,
    val filterShowTestRestaurants: Boolean
)
