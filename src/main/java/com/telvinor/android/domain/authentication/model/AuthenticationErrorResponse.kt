/*
 * Maps each authentication error case to the string code it carries.
 */
package com.telvinor.android.domain.authentication.model

enum class AuthenticationErrorResponse(
    val errorCode: String
) {
    EXPIRED("6101"),
    WRONG_CODE("6102"),
    GENERIC_FAILURE("6103");
}
