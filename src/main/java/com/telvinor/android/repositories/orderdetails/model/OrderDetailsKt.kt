/*
 * Treats an order as active whenever its food tracker URL is non-blank.
 */
@file:JvmName("OrderDetailsKt")

package com.telvinor.android.repositories.orderdetails.model

fun OrderDetails.isActiveOrder(): Boolean = this.foodTrackerUrl.isNotBlank()
