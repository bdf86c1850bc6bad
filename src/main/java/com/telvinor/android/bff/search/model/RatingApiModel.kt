/*
 * Holds a rating's score as a Double alongside its vote count.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class RatingApiModel(
    @SerializedName("score")
    val score: Double,
    @SerializedName("votes")
    val votes: Int,
)
