/*
 * Immutable holder of a title, content text and two button label strings for display.
 */
package com.telvinor.android.checkout.allowance

data class AllowanceReferenceUiModel(
    val title: String,
    val contentText: String,
    val destructiveButtonText: String,
    val primaryButtonText: String
)
