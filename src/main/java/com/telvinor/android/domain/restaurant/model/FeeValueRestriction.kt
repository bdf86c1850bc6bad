/*
 * Optional minimum and maximum bounds for a percentage fee. FeeValue.create leaves both null by
 * default.
 */
package com.telvinor.android.domain.restaurant.model

import java.io.Serializable
import java.math.BigDecimal

data class FeeValueRestriction(
    val min: BigDecimal?,
    val max: BigDecimal?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1
    }
}
