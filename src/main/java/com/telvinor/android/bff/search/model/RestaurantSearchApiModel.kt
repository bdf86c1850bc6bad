/*
 * Wraps a restaurants-only search response with totals, currency, pagination and one page of
 * RestaurantApiModel entries, following the same layout as DishSearchApiModel.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class RestaurantSearchApiModel(
    @SerializedName("counts")
    val counts: CountsApiModel,
    @SerializedName("currency")
    val currency: CurrencyApiModel,
    @SerializedName("pagination")
    val pagination: PaginationApiModel,
    @SerializedName("restaurants")
    val restaurants: List<RestaurantApiModel>,
)
