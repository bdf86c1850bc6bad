/*
 * Builds the domain hygiene rating from its data model, delegating the inspection map to the
 * inspection mapper.
 */
package com.telvinor.android.repositories.hygienerating.mappers

import com.telvinor.android.DataMapper
import com.telvinor.android.domain.hygienerating.model.HygieneRating
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel

object HygieneRatingMapper : DataMapper<HygieneRatingDataModel, HygieneRating> {

    /**
     * The url and elite flag are copied as-is. The inspections list omits any entry without a
     * date.
     */
    override fun mapToDomain(data: HygieneRatingDataModel): HygieneRating = HygieneRating(
            data.url,
            data.isElite,
            HygieneRatingInspectionMapper.mapToDomain(data.inspections)
    )

    override fun mapToData(domain: HygieneRating): HygieneRatingDataModel {
        TODO("Not yet implemented")
    }
}
