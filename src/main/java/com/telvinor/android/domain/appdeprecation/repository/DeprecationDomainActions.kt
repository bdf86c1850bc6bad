package com.telvinor.android.domain.appdeprecation.repository

/**
 * Wraps a list of deprecation actions, empty by default.
 */
data class DeprecationDomainActions(val list: List<DeprecationDomainAction> = listOf())
