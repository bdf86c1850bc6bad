package com.telvinor.android.domain.checkoutform.personaldetails

/**
 * The full name field of the checkout form as the user typed it; validation is left to its validator.
 */
data class FullName(val text: String)
