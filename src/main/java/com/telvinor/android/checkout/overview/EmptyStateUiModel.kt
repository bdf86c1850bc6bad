/*
 * Holds the icon, title, message and action text that make up one empty state.
 */
package com.telvinor.android.checkout.overview

data class EmptyStateUiModel(
    val icon: Int,
    val title: String,
    val message: String,
    val action: String
)
