/*
 * Holds the titles for the restaurants tab and the dish tab.
 */
package com.telvinor.android.search.model

data class TabsStateUiModel(
    val restaurantsTabTitle: String,
    val dishTabTitle: String,
)
