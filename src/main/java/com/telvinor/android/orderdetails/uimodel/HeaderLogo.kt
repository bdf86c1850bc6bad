/*
 * Pairs a logo URL with its last-modified string; either may be null.
 */
package com.telvinor.android.orderdetails.uimodel

data class HeaderLogo(
    val logoUrl: String?,
    val lastModified: String?,
)
