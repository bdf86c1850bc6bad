/*
 * Holds one deprecation action as received from the remote data source.
 */
package com.telvinor.android.data.appdeprecation.datasource

data class DeprecationAPIAction(
    val type: String,
    val version: String,
    val appId: String,
    val url: String?,
    val startDate: String,
    val isDismissible: Boolean
)
