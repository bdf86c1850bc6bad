/*
 * Holds one user's profile and sign-in fields, all optional, and derives a display name, a
 * signed-in flag and credentials from them; the derived properties are fixed when the object is
 * built, and copy() builds them again.
 */
package com.telvinor.android.domain.user.model

data class User(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val userName: String? = null,
    val password: String? = null,
    val token: String? = null,
    val socialToken: String? = null,
    val socialType: UserSocialType = UserSocialType.EMAIL,
    val oldOrdersMaxCount: Int = 0,
    val customerIsReturning: Boolean? = null
) {

    val fullName = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()

    /**
     * An empty token still counts as signed in.
     */
    val isLoggedIn = token != null || socialToken != null

    val usernameOrEmail = userName?.takeIf { it.isNotBlank() } ?: email

    fun getDisplayName(): String {
        val firstName = firstName?.takeIf { it.isNotEmpty() }
        val lastName = lastName?.takeIf { it.isNotEmpty() }
        val builder = StringBuilder()
        if (firstName != null) builder.append(firstName)
        if (lastName != null) builder.append(" ").append(lastName)
        return builder.toString().trim()
    }

    /**
     * An empty token falls back to the password, which may itself be null.
     */
    fun getCredentials() = token?.takeIf { it.isNotEmpty() } ?: password
}
