/*
 * Holds the dish and restaurant totals that search responses carry under counts.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class CountsApiModel(
    @SerializedName("totalDishes")
    val totalDishes: Int,
    @SerializedName("totalRestaurants")
    val totalRestaurants: Int,
)
