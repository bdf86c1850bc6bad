/*
 * Button state flags; only enabled must be given, destructive defaults to false.
 */
package com.telvinor.android.checkout.allowance

data class ReferenceButtonUiModel(
    val destructive: Boolean = false,
    val enabled: Boolean
)
