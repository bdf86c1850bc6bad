/*
 * Copies the order number and tags between the data and domain chat session models, in either
 * direction.
 */
package com.telvinor.android.data.chat.mapper

import com.telvinor.android.data.chat.model.ChatSessionDataModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import javax.inject.Inject

class ChatSessionDataMapper @Inject constructor() {

    fun mapToDomain(data: ChatSessionDataModel?): ChatSessionDomainModel? {
        return data?.let { ChatSessionDomainModel(it.orderNumber, it.tags) }
    }

    /**
     * Null input gives null, and any non-null model gives a non-null result.
     */
    fun mapToData(model: ChatSessionDomainModel?): ChatSessionDataModel? {
        return model?.let { ChatSessionDataModel(it.orderNumber, it.tags) }
    }
}
