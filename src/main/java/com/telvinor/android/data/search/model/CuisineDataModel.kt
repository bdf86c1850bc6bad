/*
 * Immutable value pairing a numeric cuisine id with its display name.
 */
package com.telvinor.android.data.search.model

data class CuisineDataModel(
    val id: Int,
    val name: String
)
