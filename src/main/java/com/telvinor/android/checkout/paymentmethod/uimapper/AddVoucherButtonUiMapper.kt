/*
 * Produces the add-voucher button model only while no voucher is applied. When a voucher is
 * present, the null result tells the caller to show no button.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.paymentmethod.model.Voucher
import javax.inject.Inject

class AddVoucherButtonUiMapper @Inject constructor() {

    fun mapToUiModel(voucher: Voucher?): AddVoucherButtonUiModel? {
        // A null voucher means nothing is applied yet, so the button gets its localized label. Any
        // voucher yields null instead.
        return if (voucher == null) {
            val addAVoucherText = TextProviderImpl.get(T.checkout2.checkout_overview.add_a_voucher)
            AddVoucherButtonUiModel(addAVoucherText)
        } else {
            null
        }
    }
}
