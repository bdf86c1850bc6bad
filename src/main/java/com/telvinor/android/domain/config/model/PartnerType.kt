/*
 * Names the partner kinds, each tied to a lowercase type string used for lookup.
 */
package com.telvinor.android.domain.config.model

enum class PartnerType(val type: String) {
    GROCERY("grocery"), RESTAURANT("restaurant");

    private fun compare(i: String): Boolean {
        return type == i
    }

    companion object {
        /**
         * Matches type, not name: "GROCERY" prints a notice and returns RESTAURANT.
         */
        @JvmStatic
        fun getValue(id: String): PartnerType {
            values().forEach {
                if (it.compare(id)) {
                    return it
                }
            }
            println("Value not found, use default")
            return RESTAURANT
        }
    }
}
