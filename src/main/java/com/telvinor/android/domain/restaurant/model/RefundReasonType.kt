/*
 * Refund reasons, each tied to its string value.
 */
package com.telvinor.android.domain.restaurant.model

enum class RefundReasonType(val value: String) {
    OUT_OF_STOCK("out_of_stock");

    companion object {
        /**
         * An unknown or differently cased string returns null.
         */
        fun fromValue(value: String): RefundReasonType? = values().find { it.value == value }
    }
}
