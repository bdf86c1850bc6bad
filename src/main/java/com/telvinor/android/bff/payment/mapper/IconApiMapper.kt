/*
 * Copies an icon's MIME type and URL into the data model one-to-one, with no checks or changes.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.IconApiModel
import com.telvinor.android.data.payment.model.IconDataModel

import javax.inject.Inject

class IconApiMapper @Inject constructor() {

    fun mapToData(api: IconApiModel): IconDataModel =
        IconDataModel(mimeType = api.mimeType, url = api.url)
}
