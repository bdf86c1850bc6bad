/*
 * Default methods that turn data-layer error models into domain types for any data source that
 * implements this interface. convertEmergencyMessage copies the legacy flags and localized texts.
 * convertRequestError picks an error subtype by whether order data is present, then fills in the
 * fields both subtypes share.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel

interface DataSourceAbstract {
    fun convertEmergencyMessage(legacy: EmergencyMessageLegacy): EmergencyMessage {
        val emergencyMessage = EmergencyMessage()
        emergencyMessage.isEmergencyExit = legacy.isEmergencyExit
        emergencyMessage.downloadLink = legacy.downloadLink
        // When extras is null, titles, messages and buttons all stay null.
        emergencyMessage.titles = legacy.extras?.getTitleLocalizedTranslation()
        emergencyMessage.messages = legacy.extras?.getMessageLocalizedTranslation()
        emergencyMessage.buttons = legacy.extras?.getButtonLocalizedTranslation()
        return emergencyMessage
    }

    fun convertRequestError(dataModel: RequestErrorDataModel): RequestError {
        val requestError: RequestError
        // When order extras are present, callers get an OrderRequestError that carries a copied
        // OrderDataModel. Otherwise they get a plain RequestError. In both cases a null message
        // becomes "".
        if (dataModel.orderExtra != null) {
            requestError = OrderRequestError(
                    dataModel.errorCode,
                    dataModel.message ?: "",
                    OrderDataModel().apply {
                        // Each field is read again through ?., so one left null in the extras
                        // stays null in the copy.
                        orderNumber = dataModel.orderExtra?.orderNumber
                        clientId = dataModel.orderExtra?.clientId
                        adjustClientId = dataModel.orderExtra?.adjustClientId
                        orderInformation = dataModel.orderExtra?.orderInformation
                        foodTrackerUrl = dataModel.orderExtra?.foodTrackerUrl
                        foodTrackerShareUrl = dataModel.orderExtra?.foodTrackerShareUrl
                    })
        } else {
            requestError = RequestError(
                    dataModel.errorCode,
                    dataModel.message ?: "")
        }
        // Set after construction so both branches get them. The start and end messages are null
        // when errorExtra is missing.
        requestError.generator = dataModel.generator
        requestError.version = dataModel.version
        requestError.startMessage = dataModel.errorExtra?.startMessage
        requestError.endMessage = dataModel.errorExtra?.endMessage
        return requestError
    }
}
