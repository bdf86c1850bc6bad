/*
 * Carries registration details: only email and accountVerified are required, and every other field
 * defaults to null.
 */
package com.telvinor.android.domain.userregistration

data class UserRegistrationData(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String,
    val token: String? = null,
    val accountVerified: Boolean
)
