/*
 * Holds the ready-to-show modal content: resolved texts, colour ints, optional styles, icon ids,
 * and the callbacks the view invokes for closing and opening the shop.
 */
package com.telvinor.android.loyalty.presentation

data class LoyaltyModalUiModel(
    val title: LabelStyleUiModel,
    val body: LabelStyleUiModel,
    val buttonLabel: LabelStyleUiModel,
    val icon: Int,
    val iconTint: Int,
    val close: () -> Unit,
    val openLoyaltyShop: () -> Unit
) {
    /**
     * The type strings must equal the style values in the domain content.
     */
    enum class TextStyleUiEnum(val type: String) {
        BOLD("bold"), UNDERLINE("underline"), ITALIC("italic"), REGULAR("regular")
    }

    data class LabelStyleUiModel(
        val text: String,
        val color: Int,
        val style: TextStyleUiEnum?
    )
}
