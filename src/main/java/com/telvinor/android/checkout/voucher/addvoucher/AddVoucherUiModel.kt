/*
 * Bundles six display fields, five strings and one icon, into a data class whose equality, hashing
 * and copy() are generated from them.
 */
package com.telvinor.android.checkout.voucher.addvoucher

import com.telvinor.android.common.uimodel.ImageUiModel

data class AddVoucherUiModel(
    val toolbarTitle: String,
    val cardTitle: String,
    val icon: ImageUiModel,
    val contentText: String,
    val inputFieldLabel: String,
    val buttonText: String
)
