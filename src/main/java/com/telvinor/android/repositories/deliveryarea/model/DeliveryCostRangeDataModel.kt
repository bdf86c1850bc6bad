/*
 * Describes one delivery cost range as an amount with from and until bounds.
 */
package com.telvinor.android.repositories.deliveryarea.model

import java.math.BigDecimal

data class DeliveryCostRangeDataModel(

    val from: BigDecimal,

    val until: BigDecimal,

    val amount: BigDecimal,
)
