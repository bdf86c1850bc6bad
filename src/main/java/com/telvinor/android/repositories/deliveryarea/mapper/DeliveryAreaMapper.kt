/*
 * Converts delivery area details between the data model and the domain model, handing each cost
 * range to DeliveryCostRangeMapper. The optional token is mapped in both directions. Its change
 * reason is a string in the data model and an enum in the domain model.
 */
package com.telvinor.android.repositories.deliveryarea.mapper

import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaDataModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryCostTokenDataModel
import javax.inject.Inject

class DeliveryAreaMapper @Inject constructor(private val deliveryCostRangeMapper: DeliveryCostRangeMapper) {
    fun mapToDomain(data: DeliveryAreaDataModel): DeliveryDetails {
        return DeliveryDetails(
            data.id, data.deliveryCostRanges.map { deliveryCostRangeMapper.mapToDomain(it) },
            data.mov,
            data.deliveryCostTokenDataModel?.let {
                DeliveryDetails.Token(
                    it.expiryTime,
                    it.token,
                    when (it.reason) {
                        CHANGE_REASON_ADDRESS_CHANGED -> DeliveryDetails.ChangeReason.ADDRESS_CHANGED
                        CHANGE_REASON_EXPIRED_TOKEN -> DeliveryDetails.ChangeReason.TOKEN_EXPIRED
                        else -> null
                    }
                )
            }
        )
    }

    /**
     * Not a full inverse of mapToDomain: the third data field is always written as 0, and any
     * other or null change reason is written as CHANGE_REASON_DEFAULT.
     */
    fun mapToData(domain: DeliveryDetails): DeliveryAreaDataModel {
        return DeliveryAreaDataModel(
            domain.deliveryAreaId,
            domain.minimumOrderValue,
            0,
            domain.deliveryCostRanges.map { deliveryCostRangeMapper.mapToData(it) },
            domain.tokenDetails?.let {
                DeliveryCostTokenDataModel(
                    it.expiryTime,
                    it.token,
                    when (it.changeReason) {
                        DeliveryDetails.ChangeReason.ADDRESS_CHANGED -> CHANGE_REASON_ADDRESS_CHANGED
                        DeliveryDetails.ChangeReason.TOKEN_EXPIRED -> CHANGE_REASON_EXPIRED_TOKEN
                        else -> CHANGE_REASON_DEFAULT
                    }
                )
            }
        )
    }

    /**
     * Change reason strings. mapToDomain has no case for CHANGE_REASON_DEFAULT, so a token written
     * with it reads back with a null reason.
     */
    companion object {
        const val CHANGE_REASON_ADDRESS_CHANGED = "address"
        const val CHANGE_REASON_EXPIRED_TOKEN = "expiry"
        const val CHANGE_REASON_DEFAULT = "empty"
    }
}
