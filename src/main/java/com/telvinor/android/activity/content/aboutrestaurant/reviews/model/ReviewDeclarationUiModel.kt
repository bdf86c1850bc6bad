/*
 * Immutable holder for the title, body, brand name and button labels of a review declaration.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews.model

data class ReviewDeclarationUiModel(
    val title: String,
    val body: String,
    val brandName: String,
    val positiveButton: String,
    val negativeButton: String
)
