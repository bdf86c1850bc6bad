/*
 * Lists the variations an experiment can resolve to, each paired with its lowercase string value.
 */
package com.telvinor.android.domain.experiments.model.optimizely

enum class Variation(val value: String) {
    INVALID("invalid"),
    VARIANT_1("variant_1"),
    VARIANT_2("variant_2"),
    VARIANT_3("variant_3"),
    CONTROL("control");

    companion object {
        /**
         * Scans for an exact, case-sensitive match, so "variant_2" gives VARIANT_2, while
         * "Variant_2" or unknown text gives null, not INVALID.
         */
        fun getValue(value: String): Variation? {
            for (item in values()) {
                if (item.value == value) return item
            }
            return null
        }
    }
}
