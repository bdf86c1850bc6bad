/*
 * Extra delivery details with entrance, floor, apartment name and intercom, each optional and
 * passed unchanged to ExtraDeliveryInfo.
 */
package com.telvinor.android.domain.useraddress

data class RomaniaExtraDeliveryInfo(
    override val entrance: String?,
    override val floor: String?,
    override val apartmentName: String?,
    override val intercom: String?,
) : ExtraDeliveryInfo(
    entrance = entrance,
    floor = floor,
    apartmentName = apartmentName,
    intercom = intercom
)
