/*
 * Pairs an id with the set of string ids listed as its dependency.
 */
package com.telvinor.android.repositories.menurules.model

data class ProductRuleDependencyDataModel(
    val id: String,
    val dependency: Set<String>
)
