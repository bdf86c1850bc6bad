/*
 * Builds the feature data model from a possibly null API feature set.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.FeatureSetApiModel
import com.telvinor.android.data.payment.model.FeatureDataModel

import javax.inject.Inject

class PaymentsFeatureSetApiMapper @Inject constructor(
    private val subPaymentApiMapper: SubPaymentApiMapper
) {

    /**
     * A null feature set or flag gives isAmountSelectionEnabled false. Sub-payment methods stay
     * null unless the API sends a list, which is mapped item by item.
     */
    fun mapToData(
        api: FeatureSetApiModel?
    ): FeatureDataModel = FeatureDataModel(
        isAmountSelectionEnabled = api?.isAmountSelectionEnabled ?: false,
        subPaymentMethods = api?.subPaymentMethods?.let { subPaymentApiMapper.mapToData(it) }
    )
}
