/*
 * Groups a grocery product's optional allergen, additive and nutrition text and allergen-verified
 * flag with its group, price, support email and count; only those last four have no defaults.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.domain.menu.model.ProductGroup

data class GroceriesProductDetails(
    val allergens: String? = null,
    val additives: String? = null,
    val isAllergensVerified: Boolean = false,
    val nutritionalInfo: String? = null,
    val productGroup: ProductGroup,
    val price: String,
    val customerSupportEmail: String,
    val productCount: Int?
)
