/*
 * Screen state: header, list items, and customer support data, which is null by default.
 */
package com.telvinor.android.orderdetails.uimodel

data class OrderDetailsUiModel(
    val header: HeaderUiModel,
    val items: List<ListItemUiModel>,
    val customerSupport: CustomerSupportUiModel? = null,
)
