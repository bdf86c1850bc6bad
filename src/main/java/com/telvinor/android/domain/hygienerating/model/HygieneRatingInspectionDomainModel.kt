/*
 * One inspection entry, made of a position label, an integer rate and a date kept as text.
 */
package com.telvinor.android.domain.hygienerating.model

data class HygieneRatingInspectionDomainModel(
    val position: String,
    val rate: Int,
    val inspectionDate: String,
)
