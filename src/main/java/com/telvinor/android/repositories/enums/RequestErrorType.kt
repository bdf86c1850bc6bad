package com.telvinor.android.repositories.enums

/**
 * Types of request errors.
 *
 * Negative values are for local errors and
 * positive values are for server exception (error code from the API)
 */
enum class RequestErrorType(val value: Int) {
    UNSPECIFIED_ERROR(-1),
    CONNECTION_ERROR(-2),
    DATE_ERROR(-3),
    /**
     * Server codes are not ordered or contiguous, so match on the exact value.
     */
    TOKEN_INVALID(5102),
    MENU_INVALID(87)
}
