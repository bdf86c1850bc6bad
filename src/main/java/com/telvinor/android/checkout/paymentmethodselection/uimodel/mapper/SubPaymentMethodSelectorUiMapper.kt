/*
 * Builds the dialog model for choosing a sub-payment method of one payment method. Each sub-method
 * becomes an option labelled by its name. The current choice is found by matching names. The
 * dialog title comes from the method's "feature_label" text, and the buttons use the shared select
 * and cancel texts.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.model.subPaymentMethods
import javax.inject.Inject

class SubPaymentMethodSelectorUiMapper @Inject constructor() {
    fun mapToUiModel(
        paymentMethod: PaymentMethod,
        selectedSubPaymentItemName: String?
    ): ListSelectorUiModel<SubPaymentMethod> {
        // A method with no sub-method list gives an empty option list, not an error.
        val options = paymentMethod.subPaymentMethods().orEmpty()
            .map { ListSelectorUiModel.Option(it.name, it) }
        // Matching is by name and takes the first equal one. If no option's name equals
        // selectedSubPaymentItemName, the index is -1.
        val selectedOptionIndex = options.indexOfFirst { it.domainModel.name == selectedSubPaymentItemName }
        return ListSelectorUiModel(
            title = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "feature_label"),
            options = options,
            selectedIndex = selectedOptionIndex,
            positiveButtonText = TextProviderImpl[T.takeaway.dialog.select_dialog],
            negativeButtonText = TextProviderImpl[T.takeaway.dialog.cancel_dialog]
        )
    }
}
