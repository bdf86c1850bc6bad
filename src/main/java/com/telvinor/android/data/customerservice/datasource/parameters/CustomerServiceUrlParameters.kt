/*
 * Lookup key of country and language codes; data class equality compares both fields.
 */
package com.telvinor.android.data.customerservice.datasource.parameters

data class CustomerServiceUrlParameters(
    val countryCode: String,
    val languageCode: String
)
