/*
 * Copies the min and max of a delivery-time estimate; both the dish and restaurant mappers use it.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.EtaDataModel
import com.telvinor.android.domain.search.models.EtaDomainModel
import javax.inject.Inject

class EtaDataMapper @Inject constructor() {
    fun mapToDomain(etaDataModel: EtaDataModel) = EtaDomainModel(
        min = etaDataModel.min,
        max = etaDataModel.max
    )
}
