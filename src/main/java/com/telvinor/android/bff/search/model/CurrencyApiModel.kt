package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

/**
 * Currency the prices of a search response are in (ISO 4217 code).
 */
class CurrencyApiModel(
    @SerializedName("code")
    val code: String,
)
