/*
 * Names the success result and the failure reasons a product operation can report.
 */
package com.telvinor.android.repositories.enums

enum class ProductStatus {
    SUCCESS,
    RESTAURANT_CLOSED,
    CATEGORY_UNAVAILABLE,
    ZERO_AMOUNT
}
