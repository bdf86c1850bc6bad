package com.telvinor.android.repositories.userregistration.result

/**
 * Error ids the web service's create account call answers with.
 */
enum class UserRegistrationErrorCodes(val code: Int) {
    USERNAME_EXISTS(5201),
    INVALID_EMAIL(5202),
    INVALID_CREDENTIALS(5203),
    INVALID_CUSTOMER_NAME(5204),
    UNKNOWN(-1);

    companion object {
        /**
         * A code not listed here, or -1, gives UNKNOWN, so callers never get null.
         */
        @JvmStatic
        fun getCode(code: Int): UserRegistrationErrorCodes = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
