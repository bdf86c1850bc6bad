package com.telvinor.android.domain.checkoutform.deliveryaddress

/**
 * The street and house number field of the checkout form as the user typed it; validation is left to its validator.
 */
data class StreetAndHouseNumber(val text: String)
