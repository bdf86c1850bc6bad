/*
 * Holds a support URL paired with a restaurant name.
 */
package com.telvinor.android.additivesallergens.uimodel

data class CustomerSupportUrlUiModel(
    val url: String,
    val restaurantName: String
)
