/*
 * Holds a hygiene rating heading, URL, optional inspection date and inspection values, which
 * default to empty.
 */
package com.telvinor.android.menu.uimodel

data class HygieneRatingUiModel(
    val heading: String,
    val url: String,
    val inspectionDate: String?,
    val inspections: List<Int> = emptyList()
)
