/*
 * Minimum and maximum delivery time, serializable with a fixed version id.
 */
package com.telvinor.android.domain.restaurant.model

import java.io.Serializable

data class DeliveryTimeRange(
    val min: Int,
    val max: Int
): Serializable {
    companion object {
        private const val serialVersionUID: Long = -1
    }
}
