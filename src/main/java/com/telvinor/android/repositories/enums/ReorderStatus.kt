/*
 * Names the success result or the reason a reorder cannot go ahead.
 */
package com.telvinor.android.repositories.enums

enum class ReorderStatus {
    SUCCESS,
    RESTAURANT_CLOSED,
    PRODUCT_UNAVAILABLE
}
