/*
 * Carries optional delivery info and service-fee text plus two display flags that default to
 * false; made Parcelable through @Parcelize.
 */
package com.telvinor.android.menu.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeesInfoUiModel(
    val deliveryInfoUiModel: DeliveryInfoUiModel?,
    val serviceFeeInformation: String?,
    val shouldShowPlasticFee: Boolean = false,
    val shouldShowTransactionCosts: Boolean = false
) : Parcelable
