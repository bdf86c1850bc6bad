/*
 * Parcelable delivery details; every field may be null, and cost ranges are pairs of strings.
 */
package com.telvinor.android.menu.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryInfoUiModel(
    val minimumOrderValue: String?,
    val deliveryCostSimpleText: String?,
    val deliveryCostRanges: List<Pair<String, String>>?,
) : Parcelable
