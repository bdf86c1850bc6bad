/*
 * Names the two order flows and resolves one from a string.
 */
package com.telvinor.android.domain.config.model

enum class OrderFlow {
    REGULAR, DINE_IN;

    private fun compare(i: String): Boolean {
        return name == i
    }

    companion object {
        /**
         * Matches the enum name exactly, so "dine_in" yields the default, which is REGULAR unless
         * given.
         */
        @JvmStatic
        fun getValue(id: String, defaultValue: OrderFlow = REGULAR): OrderFlow {
            values().forEach {
                if (it.compare(id)) {
                    return it
                }
            }
            return defaultValue
        }
    }
}
