/*
 * Holds one customer service URL as a record compared by value.
 */
package com.telvinor.android.data.customerservice.model

data class CustomerServiceUrlDataModel(
    val url: String
)
