/*
 * Describes the restaurant attached to a dish result: its identity, slug, address, rating and
 * shipping details. It shares RatingApiModel and ShippingInfoDetailsApiModel with
 * RestaurantApiModel but has no logo, cuisines or supports flags.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class DishRestaurantApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("primarySlug")
    val primarySlug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("branchName")
    val branchName: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("rating")
    val rating: RatingApiModel,
    @SerializedName("shippingInfoDetails")
    val shippingInfoDetails: ShippingInfoDetailsApiModel,
)
