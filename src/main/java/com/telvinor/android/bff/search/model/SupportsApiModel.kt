/*
 * Records, as two booleans, whether a restaurant supports discounts and stamp cards.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class SupportsApiModel(
    @SerializedName("discounts")
    val discounts: Boolean,
    @SerializedName("stampCards")
    val stampCards: Boolean
)
