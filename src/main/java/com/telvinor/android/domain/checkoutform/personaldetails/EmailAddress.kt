package com.telvinor.android.domain.checkoutform.personaldetails

/**
 * The e-mail address field of the checkout form as the user typed it; validation is left to its validator.
 */
data class EmailAddress(val text: String)
