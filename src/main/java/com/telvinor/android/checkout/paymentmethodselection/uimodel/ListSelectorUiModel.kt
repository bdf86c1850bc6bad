/*
 * Holds the title, button texts and choices for a pick-one list, where each choice pairs its shown
 * text with a domain value.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel

data class ListSelectorUiModel<Domain>(
    val title: String,
    val options: List<Option<Domain>>,
    val selectedIndex: Int?,
    val positiveButtonText: String,
    val negativeButtonText: String
) {
    data class Option<Domain>(val text: String, val domainModel: Domain)
}
