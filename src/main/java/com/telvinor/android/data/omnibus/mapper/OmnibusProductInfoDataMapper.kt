/*
 * Turns an OmnibusProductInfoDataModel into the domain OmnibusProductInfo by copying only its
 * productId.
 */
package com.telvinor.android.data.omnibus.mapper

import com.telvinor.android.data.omnibus.model.OmnibusProductInfoDataModel
import com.telvinor.android.domain.omnibus.model.OmnibusProductInfo
import javax.inject.Inject

class OmnibusProductInfoDataMapper @Inject constructor() {
    /**
     * Pure and stateless, so one instance can serve every call.
     */
    fun mapToDomain(dataModel: OmnibusProductInfoDataModel): OmnibusProductInfo =
        OmnibusProductInfo(dataModel.productId)
}
