/*
 * Wraps a dishes-only search response: the totals, the currency, one page of dishes and the paging
 * figures for that list.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class DishSearchApiModel(
    @SerializedName("counts")
    val counts: CountsApiModel,
    @SerializedName("currency")
    val currency: CurrencyApiModel,
    @SerializedName("dishes")
    val dishes: List<DishApiModel>,
    @SerializedName("pagination")
    val pagination: PaginationApiModel,
)
