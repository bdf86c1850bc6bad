/*
 * Models a button as enabled, disabled, or blocked with its own label and accessibility
 * description.
 */
package com.telvinor.android.checkout.overview

sealed class ButtonStateUiModel {
    object Enabled : ButtonStateUiModel()
    object Disabled : ButtonStateUiModel()
    data class Blocked(val text: String, val contentDescription: String) : ButtonStateUiModel()
}
