/*
 * Holds one tip choice: a percentage, its amount, and whether it is preselected.
 */
package com.telvinor.android.core.tipping.model

import java.math.BigDecimal

data class TippingOption(val percentage: Int, val amount: BigDecimal, val isSelectedDefault: Boolean)
