/*
 * One deprecation action, with its type, version, app id, optional url, start date and dismissible
 * flag.
 */
package com.telvinor.android.domain.appdeprecation.repository

import java.util.Date

data class DeprecationDomainAction(
    val type: DeprecationType,
    val version: String,
    val appId: String,
    val url: String?,
    val startDate: Date,
    val isDismissible: Boolean
)
