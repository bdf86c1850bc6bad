package com.telvinor.android.domain.checkoutform.personaldetails

/**
 * The phone number field of the checkout form as the user typed it; validation is left to its validator.
 */
data class PhoneNumber(val text: String)
