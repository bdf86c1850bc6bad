package com.telvinor.android.productdetails.uimodel

/**
 * Models for grocery product detail list items.
 */
sealed class GroceryDetailsListItemUiModel {
    /**
     * Informational section about the product.
     *
     * @param title Title of the section.
     * @param description Description text.
     */
    data class InfoSection(val title: String, val description: String) : GroceryDetailsListItemUiModel()

    /**
     * Informational section with a verified claim.
     *
     * @param title Title of the section.
     * @param description Description text.
     * @param verifiedClaim Verified claim text.
     */
    data class VerifiedInfoSection(val title: String, val description: String, val verifiedClaim: String) : GroceryDetailsListItemUiModel()

    /**
     * Disclaimer section.
     *
     * @param linkTitle Label of the link.
     * @param description Description text.
     * @param supportEmail Support email address.
     */
    data class Disclaimer(val linkTitle: String, val description: String, val supportEmail: String) : GroceryDetailsListItemUiModel()
}
