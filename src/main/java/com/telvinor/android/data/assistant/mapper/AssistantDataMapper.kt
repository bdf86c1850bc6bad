/*
 * Sits at the top of the mapping chain and turns a whole assistant response into the domain model.
 * Each contact reason goes to the reasons mapper, which in turn maps each of its actions. Scalar
 * fields, including etaExceeded, are copied as they are.
 */
package com.telvinor.android.data.assistant.mapper

import com.telvinor.android.data.assistant.model.AssistantDataModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import javax.inject.Inject

class AssistantDataMapper @Inject constructor(
    private val assistantContactReasonsDataMapper: AssistantContactReasonsDataMapper
) {
    fun mapToDomain(model: AssistantDataModel): AssistantDomainModel =
        AssistantDomainModel(
            title = model.title,
            description = model.description,
            statusImage = model.statusImage,
            contactReasons = model.contactReasons.map {
                // Keeps the order of the reasons; an empty contactReasons list maps to an empty
                // list.
                assistantContactReasonsDataMapper.mapToDomain(
                    it
                )
            },
            orderType = model.orderType,
            orderStatus = model.orderStatus,
            etaExceeded = model.etaExceeded
        )
}
