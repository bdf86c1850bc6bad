/*
 * A fee amount that is either a flat value or a percentage with optional minimum and maximum
 * bounds. create picks the variant from a type string.
 */
package com.telvinor.android.domain.restaurant.model

import java.io.Serializable
import java.math.BigDecimal

sealed class FeeValue(open val value: BigDecimal) : Serializable {
    data class Flat(override val value: BigDecimal) : FeeValue(value)

    data class Percentage(override val value: BigDecimal, val restriction: FeeValueRestriction) : FeeValue(value)

    companion object {
        private const val serialVersionUID: Long = -1
        private const val FEE_VALUE_TYPE_FLAT = "flat"

        fun create(
            feeValueType: String,
            feeValue: BigDecimal,
            feeRestrictionMax: BigDecimal? = null,
            feeRestrictionMin: BigDecimal? = null,
        ): FeeValue =
            if (feeValueType == FEE_VALUE_TYPE_FLAT) {
                Flat(value = feeValue)
            } else {
                Percentage(
                    value = feeValue,
                    restriction =
                        FeeValueRestriction(
                            min = feeRestrictionMin,
                            max = feeRestrictionMax,
                        ),
                )
            }
    }
}
