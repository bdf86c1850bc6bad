/*
 * Pairs each of three authentication failure kinds with its string error code.
 */
package com.telvinor.android.repositories.authentication.model

enum class AuthenticationErrorResponse(val errorCode: String) {
    EXPIRED("6101"),
    WRONG_CODE("6102"),
    GENERIC_FAILURE("6103");
}
