/*
 * Response body of the deprecation config call: a country and its actions.
 */
package com.telvinor.android.bff.appdeprecation.model

import com.telvinor.android.data.appdeprecation.datasource.DeprecationAPIAction

data class AppDeprecationConfig(
    val country: String,
    val actions: List<DeprecationAPIAction>
)
