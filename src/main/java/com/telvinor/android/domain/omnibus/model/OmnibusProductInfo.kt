/*
 * Domain model carrying only a product identifier.
 */
package com.telvinor.android.domain.omnibus.model

data class OmnibusProductInfo(
    val productId: String
)
