/*
 * Groups one search's inputs; only page and limit may be null.
 */
package com.telvinor.android.data.search.model

data class SearchParameters(
    val searchString: String,
    val postalCode: String,
    val filterShippingType: String,
    val page: Int?,
    val limit: Int?
)
