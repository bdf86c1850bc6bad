/*
 * Support footer text and link, with optional email and URL contact models, either of which may be
 * null.
 */
package com.telvinor.android.additivesallergens.uimodel

data class CustomerSupportUiModel(
    val footerText: String,
    val footerLink: String,
    val customerSupportEmailUiModel: CustomerSupportEmailUiModel?,
    val customerSupportUrlUiModel: CustomerSupportUrlUiModel?
)
