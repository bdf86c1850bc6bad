/*
 * UI state for takeaway pay: either an activated allowance with its availability flag, or
 * Unavailable.
 */
package com.telvinor.android.core.allowanceoverview.models

sealed class TakeawayPayStatusUiModel {

    data class Activated(val allowance: String, val isAvailable: Boolean) : TakeawayPayStatusUiModel()

    object Unavailable : TakeawayPayStatusUiModel()
}
