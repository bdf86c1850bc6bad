/*
 * Immutable bundle of an icon model and five display strings: amount, label, content, company name
 * and button text.
 */
package com.telvinor.android.checkout.allowance

import com.telvinor.android.common.uimodel.ImageUiModel

data class AllowanceSummaryUiModel(
    val icon: ImageUiModel,
    val allowanceAmount: String,
    val allowanceLabel: String,
    val contentText: String,
    val companyName: String,
    val buttonText: String
)
