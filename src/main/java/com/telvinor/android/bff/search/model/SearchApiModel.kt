/*
 * Holds a combined search response: the fields of DishSearchApiModel and RestaurantSearchApiModel
 * together, with one set of counts, currency and pagination covering both lists.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class SearchApiModel(
    @SerializedName("counts")
    val counts: CountsApiModel,
    @SerializedName("currency")
    val currency: CurrencyApiModel,
    @SerializedName("dishes")
    val dishes: List<DishApiModel>,
    @SerializedName("pagination")
    val pagination: PaginationApiModel,
    @SerializedName("restaurants")
    val restaurants: List<RestaurantApiModel>,
)
