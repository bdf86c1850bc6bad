/*
 * Converts between a map of inspections keyed by position and a list of domain inspections. The
 * key becomes the domain position, and the rate and date are carried over.
 */
package com.telvinor.android.repositories.hygienerating.mappers

import com.telvinor.android.DataMapper
import com.telvinor.android.domain.hygienerating.model.HygieneRatingInspectionDomainModel
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingInspectionDataModel

object HygieneRatingInspectionMapper : DataMapper<Map<String, HygieneRatingInspectionDataModel>, List<HygieneRatingInspectionDomainModel>> {

    /**
     * Entries with a null inspectionDate are dropped. For example, {"1": dated, "2": undated}
     * yields one item, with position "1". Output order follows the map's iteration order.
     */
    override fun mapToDomain(data: Map<String, HygieneRatingInspectionDataModel>): List<HygieneRatingInspectionDomainModel> = data.toList().mapNotNull {
        it.second.inspectionDate?.let { inspectionDateNonNull ->
            HygieneRatingInspectionDomainModel(
                    it.first,
                    it.second.rate,
                    inspectionDateNonNull
            )
        }
    }

    /**
     * If two items share a position, toMap keeps the later one, so the map can be shorter than the
     * list.
     */
    override fun mapToData(domain: List<HygieneRatingInspectionDomainModel>): Map<String, HygieneRatingInspectionDataModel> = domain.map {
        Pair(it.position, HygieneRatingInspectionDataModel(it.rate, it.inspectionDate))
    }.toMap()
}
