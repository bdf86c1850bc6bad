/*
 * Immutable bundle of order and user strings used for customer support.
 */
package com.telvinor.android.orderdetails.uimodel

data class CustomerSupportUiModel(
    val orderNumber: String,
    val orderIdentifier: String,
    val userFullName: String,
    val userEmail: String,
    val restaurantId: String,
    val orderMode: String,
)
