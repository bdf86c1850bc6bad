package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

/**
 * Expected delivery time range in minutes.
 */
class DurationRangeApiModel(
    @SerializedName("min")
    val min: Int,
    @SerializedName("max")
    val max: Int,
)
