/*
 * Names one product whose availability changes; Parcelable so it can be put in a Bundle.
 */
package com.telvinor.android.menu.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAvailabilityChangeUiModel(
    val productName: String
) : Parcelable
