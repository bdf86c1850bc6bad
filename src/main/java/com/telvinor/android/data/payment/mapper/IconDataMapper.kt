/*
 * Copies an icon's MIME type and URL from the data model into a domain Icon, field for field.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.IconDataModel
import com.telvinor.android.domain.payment.model.Icon
import javax.inject.Inject

class IconDataMapper @Inject constructor() {
    fun mapToDomain(data: IconDataModel) = Icon(
        mimeType = data.mimeType,
        url = data.url
    )
}
