/*
 * Holds the order number that identifies a single dine-in order.
 */
package com.telvinor.android.repositories.dinein.model

data class DineInOrderData(val orderNumber: String)
