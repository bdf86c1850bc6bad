/*
 * Encodes a chat session as the order number, a '#', then the tags joined by commas, and decodes
 * that string back, mapping blank parts to null.
 */
package com.telvinor.android.local.chatsession.mapper

import com.telvinor.android.data.chat.model.ChatSessionDataModel
import javax.inject.Inject

class ChatSessionLocalMapper
    @Inject
    constructor() {
        fun mapToEntity(data: ChatSessionDataModel): String =
            // String structure example:
            // WeLoveOrder-1234#someTag1,someTag2,someTag3
            // 1st parameter - order number
            // next parameters after # delimiter - list of the order tags separate with , delimiter
            "${data.orderNumber.orEmpty()}$PARAMETER_DIVIDER${data.tags?.joinToString(ITEMS_DIVIDER).orEmpty()}"

        // Blank or null input means no stored session, which is the case clearSession leaves
        // behind.
        fun mapToData(entity: String?): ChatSessionDataModel? {
            if (entity.isNullOrBlank()) return null

            val parts = entity.split(PARAMETER_DIVIDER)
            // For example, "A-1#x,y" gives order A-1 and tags [x, y], while "#", written when both
            // fields are null, gives both null.
            return ChatSessionDataModel(
                orderNumber = parts[0].ifBlank { null },
                tags = parts[1].ifBlank { null }?.split(ITEMS_DIVIDER),
            )
        }

        companion object {
            private const val PARAMETER_DIVIDER = "#"
            private const val ITEMS_DIVIDER = ","
        }
    }
