/*
 * Pairs a numeric cuisine id with its name as plain immutable data.
 */
package com.telvinor.android.search.model

data class CuisineType(
    val id: Int,
    val name: String
)
