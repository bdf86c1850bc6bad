/*
 * Maps one restaurant result, combining identity, branding, cuisines, rating, address, supported
 * features and shipping details. As a data class it compares by value and provides copy. The other
 * search models here compare by reference, except DistanceApiModel.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

data class RestaurantApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("primarySlug")
    val primarySlug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("branchName")
    val branchName: String,
    @SerializedName("logoUrl")
    val logoUrl: String,
    @SerializedName("cuisineTypes")
    val cuisineTypes: List<CuisineTypeApiModel>,
    @SerializedName("rating")
    val rating: RatingApiModel,
    @SerializedName("address")
    val address: String,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("supports")
    val supports: SupportsApiModel,
    @SerializedName("shippingInfoDetails")
    val shippingInfoDetails: ShippingInfoDetailsApiModel,
)
