/*
 * Converts the network response for discounted-product info into the data-layer model by copying
 * only its productId; the API model has no other field to carry over.
 */
package com.telvinor.jetsmartgateway.omnibus.mapper

import com.telvinor.android.data.omnibus.model.OmnibusProductInfoDataModel
import com.telvinor.jetsmartgateway.omnibus.model.OmnibusProductInfoApiModel
import javax.inject.Inject

class OmnibusProductInfoApiMapper @Inject constructor() {

    fun mapToData(apiModel: OmnibusProductInfoApiModel): OmnibusProductInfoDataModel {
        return OmnibusProductInfoDataModel(
            productId = apiModel.productId,
        )
    }
}
