/*
 * Extra delivery details that hold only a floor, passed to ExtraDeliveryInfo.
 */
package com.telvinor.android.domain.useraddress

data class PortugalExtraDeliveryInfo(
    override val floor: String?,
) : ExtraDeliveryInfo(
    floor = floor
)
