/*
 * Exception with a fixed message for a missing required country.
 */
package com.telvinor.android.domain.paymentmethod.usecase

class NoCountryException : Exception("Country should not be null")
