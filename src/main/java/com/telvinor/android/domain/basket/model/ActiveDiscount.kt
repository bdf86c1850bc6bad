/*
 * Pairs a basket Discount with a BigDecimal discount price.
 */
package com.telvinor.android.domain.basket.model

import java.math.BigDecimal

data class ActiveDiscount(val discount: Discount, val discountPrice: BigDecimal)
