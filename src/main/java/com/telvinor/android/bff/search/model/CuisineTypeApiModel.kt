package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

/**
 * A cuisine a restaurant in the search results serves.
 */
class CuisineTypeApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
)
