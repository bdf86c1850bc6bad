/*
 * A fee of one type for one order mode, with its translation key and a flat or percentage value.
 */
package com.telvinor.android.domain.restaurant.model

import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable

data class Fee(
    val type: FeeType,
    val translationKey: String,
    val orderMode: OrderMode,
    val value: FeeValue,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1
    }
}
