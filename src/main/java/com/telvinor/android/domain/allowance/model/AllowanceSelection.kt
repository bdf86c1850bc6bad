/*
 * Records whether an allowance is selected, and with which payment method.
 */
package com.telvinor.android.domain.allowance.model

data class AllowanceSelection(val allowanceId: String, val isSelected: Boolean, val paymentMethodId: String)
