/*
 * Exposes a nullable read-only id and token, plus writable, nullable JWT and JWT refresh tokens.
 */
package com.telvinor.android.commonkotlin.preferences

interface UserInfoPreferences {
    val id: String?
    val token: String?
    var jwtToken: String?
    var jwtRefreshToken: String?
}
