/*
 * Serializable value holding an item's id, title, optional name, category and nutrition text, plus
 * flags; the report shows by default.
 */
package com.telvinor.android.additivesallergens.info

import java.io.Serializable

data class AdditivesAllergensInfo(
    val itemId: String,
    val itemTitle: String,
    val itemName: String?,
    val itemCategory: String?,
    val itemNutritionFacts: String?,
    val itemIsProductSize: Boolean,
    val showReport: Boolean = true
) : Serializable
