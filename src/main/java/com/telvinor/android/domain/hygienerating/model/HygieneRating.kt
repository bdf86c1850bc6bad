/*
 * Holds a hygiene rating's link, its elite flag and its inspection list.
 */
package com.telvinor.android.domain.hygienerating.model

data class HygieneRating(
    val url: String,
    val isElite: Boolean,
    val inspections: List<HygieneRatingInspectionDomainModel>,
)
