/*
 * Lists twelve social-login result kinds, each tied to an integer code from 0 to 11, with a lookup
 * from code back to kind.
 */
package com.telvinor.android.repositories.authentication.result

enum class SocialLoginResponseCodes(val code: Int) {
    UNSUPPORTED_TYPE(0),
    TOKEN_INVALID(1),
    COMMUNICATION_3RDPARTY(2),
    TOKEN_EXPIRED(3),
    MISSING_INFO(4),
    LOGIN_SUCCESS_EXISTING_CONNECTION(5),
    CREATED_CONNECTION(6),
    FAILED_CREATING_CONNECTION(7),
    FAILED_LOGIN_EXISTING_CONNECTION(8),
    NO_CONNECTION_TAKEAWAYACCOUNT_FOUND(9),
    CREATED_TAKEAWAY_ACCOUNT(10),
    FAILED_CREATING_TAKEAWAY_ACCOUNT(11);

    companion object {

        @JvmStatic
        fun getCode(code: Int): SocialLoginResponseCodes? {
            // Scans values() in order and returns null for any code outside 0 to 11. For example,
            // getCode(5) gives LOGIN_SUCCESS_EXISTING_CONNECTION and getCode(12) gives null.
            return values().firstOrNull { it.code == code }
        }
    }
}
