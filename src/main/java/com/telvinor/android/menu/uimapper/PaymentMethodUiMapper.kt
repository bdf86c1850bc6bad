/*
 * Turns a payment method and a country into a display model. The name is resolved using the
 * country's ISO code, and the icon comes from the method's image. A fallback icon is chosen from
 * the method id.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.common.ext.getName
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.menu.uimodel.PaymentMethodUiModel
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import javax.inject.Inject

class PaymentMethodUiMapper @Inject constructor() :
    UiMapper<PaymentMethodUiMapper.Parameters, PaymentMethodUiModel> {
    override fun mapFromDomain(domainModel: Parameters): PaymentMethodUiModel =
        PaymentMethodUiModel(
            name = domainModel.paymentMethod.getName(domainModel.country.isoCode),
            icon = domainModel.paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(domainModel.paymentMethod.id)
            )
        )

    /**
     * Both fields are needed, because the country's ISO code affects the resolved name.
     */
    data class Parameters(
        val country: Country,
        val paymentMethod: PaymentMethod
    )
}
