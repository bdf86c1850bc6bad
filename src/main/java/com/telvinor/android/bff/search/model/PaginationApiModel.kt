/*
 * Carries the page number and limit, with separate total page counts for dishes and for
 * restaurants.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class PaginationApiModel(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("totalPagesDishes")
    val totalPagesDishes: Int,
    @SerializedName("totalPagesRestaurants")
    val totalPagesRestaurants: Int,
)
