/*
 * Delivery info counts as empty when it is null, or when both texts are null or blank and the
 * ranges are null; an empty ranges list still counts as content.
 */
@file:JvmName("FeesInfoUiModelKt")

package com.telvinor.android.menu.uimodel

fun DeliveryInfoUiModel?.isNullOrEmpty(): Boolean {
    if (this == null) return true
    return minimumOrderValue.isNullOrBlank() && deliveryCostSimpleText.isNullOrBlank() && deliveryCostRanges == null
}
