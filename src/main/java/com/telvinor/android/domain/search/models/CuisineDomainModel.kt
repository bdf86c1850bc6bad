/*
 * Holds a cuisine's integer id and its name as an immutable value.
 */
package com.telvinor.android.domain.search.models

data class CuisineDomainModel(
    val id: Int,
    val name: String,
)
