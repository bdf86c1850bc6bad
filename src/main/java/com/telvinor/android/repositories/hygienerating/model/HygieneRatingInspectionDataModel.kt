/*
 * Holds one hygiene inspection: its integer rate and its date string.
 */
package com.telvinor.android.repositories.hygienerating.model

data class HygieneRatingInspectionDataModel(
    val rate: Int,
    val inspectionDate: String
)
