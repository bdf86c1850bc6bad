package com.telvinor.android.domain.checkoutform.deliveryaddress

/**
 * The city field of the checkout form as the user typed it; validation is left to its validator.
 */
data class City(val text: String)
