package com.telvinor.android.domain.customerservice.model

/**
 * The address of a customer service page.
 */
data class CustomerServiceUrl(val url: String)
