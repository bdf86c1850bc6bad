/*
 * Holds a restaurant's hygiene rating record, with its inspections keyed by string.
 */
package com.telvinor.android.repositories.hygienerating.model

data class HygieneRatingDataModel(
    val restaurantSmileyId: String,
    val url: String,
    val isElite: Boolean,
    val inspections: Map<String, HygieneRatingInspectionDataModel>
)
