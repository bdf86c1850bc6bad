/*
 * Selects the highest-priority banner from a list, returning null when the list is empty.
 */
@file:JvmName("CheckoutBannerKt")

package com.telvinor.android.checkout.overview

fun List<CheckoutBanner>.getHighestPriorityBanner(): CheckoutBanner? = maxByOrNull { it.priority }
