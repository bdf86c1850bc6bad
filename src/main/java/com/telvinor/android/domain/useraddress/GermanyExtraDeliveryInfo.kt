/*
 * Holds German delivery extras, which carry only a floor. Every other field stays null.
 */
package com.telvinor.android.domain.useraddress

data class GermanyExtraDeliveryInfo(
    override val floor: String?,
) : ExtraDeliveryInfo(
    floor = floor
)
