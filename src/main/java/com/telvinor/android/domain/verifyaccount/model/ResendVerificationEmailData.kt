/*
 * Carries a single success flag as the result of resending a verification email.
 */
package com.telvinor.android.domain.verifyaccount.model

data class ResendVerificationEmailData(
    val success: Boolean
)
