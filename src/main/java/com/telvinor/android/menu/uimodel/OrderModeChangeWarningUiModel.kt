/*
 * Collects the price and availability changes tied to switching to newOrderMode, along with the
 * isoCode and both the current and default Language.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.ordermode.OrderMode

data class OrderModeChangeWarningUiModel(
    val productPriceChanges: List<ProductPriceChangeUiModel>,
    val productAvailabilityChanges: List<ProductAvailabilityChangeUiModel>,
    val isoCode: String,
    val defaultLanguage: Language,
    val language: Language,
    val newOrderMode: OrderMode
)
