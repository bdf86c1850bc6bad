package com.telvinor.android.domain.checkoutform.deliveryaddress

/**
 * The postcode field of the checkout form as the user typed it; validation is left to its validator.
 */
data class Postcode(val text: String)
