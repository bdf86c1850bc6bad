/*
 * Holds the fixed tip percentages 5, 10 and 15 with no default; the nested holder turns an
 * optional default index into its percentage.
 */
package com.telvinor.android.repositories.tipping

import javax.inject.Inject

class TippingRepository @Inject constructor() {
    val items: TipPercentages = TipPercentages(listOf(5, 10, 15))

    data class TipPercentages(
        val percentages: List<Int>,
        val defaultIndex: Int? = null,
    ) {
        val defaultValue: Int?
            get() = defaultIndex?.let { percentages[it] }

        init {
            if (defaultIndex != null && defaultIndex >= percentages.size) {
                throw IndexOutOfBoundsException("defaultIndex $defaultIndex is not less than ${percentages.size}")
            }
        }

        // The third destructured value is the default percentage, after the generated percentages
        // and defaultIndex components.
        operator fun component3(): Int? = defaultValue
    }
}
