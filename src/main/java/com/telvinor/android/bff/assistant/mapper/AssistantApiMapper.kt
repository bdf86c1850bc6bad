/*
 * Converts the assistant API response into the data-layer model, lifting the welcome content's
 * title and description into top-level fields and handing each contact reason to
 * AssistantContactReasonsApiMapper.
 */
package com.telvinor.android.bff.assistant.mapper

import com.telvinor.android.bff.assistant.model.AssistantApiModel
import com.telvinor.android.bff.common.throwable.ApiMapperException
import com.telvinor.android.data.assistant.model.AssistantDataModel
import javax.inject.Inject

class AssistantApiMapper @Inject constructor(
    private val assistantContactReasonsApiMapper: AssistantContactReasonsApiMapper
) {

    @Throws(ApiMapperException::class)
    fun mapToData(model: AssistantApiModel): AssistantDataModel = try {
        AssistantDataModel(
            model.welcomeContent.title,
            model.welcomeContent.description,
            model.statusImage,
            model.contactReasons.map { assistantContactReasonsApiMapper.mapToData(it) },
            model.orderType,
            model.orderStatus,
            model.etaExceeded
        )
    } catch (e: Exception) {
        // Any exception while mapping, such as a welcomeContent that Gson left null, surfaces only
        // as ApiMapperException, without the original cause.
        throw ApiMapperException()
    }
}
