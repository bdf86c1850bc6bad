/*
 * Converts a delivery duration range from the API into the data layer's ETA model by copying its
 * min and max unchanged.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.DurationRangeApiModel
import com.telvinor.android.data.search.model.EtaDataModel
import javax.inject.Inject

class EtaApiMapper @Inject constructor() {
    fun mapToData(durationRangeApiModel: DurationRangeApiModel): EtaDataModel {
        return EtaDataModel(
            min = durationRangeApiModel.min,
            max = durationRangeApiModel.max
        )
    }
}
