/*
 * Input field state: a required label, optional value and placeholder (null when absent), editable
 * unless set false.
 */
package com.telvinor.android.checkout.allowance

data class ReferenceInputUiModel(
    val label: String,
    val value: String? = null,
    val placeholder: String? = null,
    val editable: Boolean = true
)
