/*
 * Lists the two ways a checkout form can be shown.
 */
package com.telvinor.android.domain.checkoutform.mode.model

enum class CheckoutFormMode {
    FULL_FORM, SUMMARIZED
}
