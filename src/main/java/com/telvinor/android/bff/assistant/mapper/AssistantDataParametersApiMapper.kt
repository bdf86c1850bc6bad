/*
 * Copies customer email, name and order number from the data-layer parameters into the
 * Gson-annotated API parameters one to one.
 */
package com.telvinor.android.bff.assistant.mapper

import com.telvinor.android.bff.assistant.datasource.parameters.AssistantApiParameters
import com.telvinor.android.data.assistant.datasource.parameters.AssistantDataParameters
import javax.inject.Inject

class AssistantDataParametersApiMapper @Inject constructor() {

    fun mapToApi(params: AssistantDataParameters) = AssistantApiParameters(
        params.customerEmail,
        params.customerName,
        params.orderNumber
    )
}
