/*
 * Maps an integer voucher type id to CREDIT or DISCOUNT through getValue.
 */
package com.telvinor.android.repositories.enums

import kotlin.jvm.JvmStatic

enum class VoucherType(val type: Int) {
    CREDIT(1), DISCOUNT(2);

    private fun compare(integer: Int): Boolean {
        return type == integer
    }

    companion object {
        @JvmStatic
        fun getValue(id: Int): VoucherType {
            for (value in values()) {
                if (value.compare(id)) {
                    return value
                }
            }
            // Any other id, such as 3, prints this line to standard output and then becomes
            // CREDIT.
            println("Value not found, use default")
            return CREDIT
        }
    }
}
