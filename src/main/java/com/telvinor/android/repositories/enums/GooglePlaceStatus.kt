package com.telvinor.android.repositories.enums

/**
 * The "status" of a Google Maps web API answer.
 */
enum class GooglePlaceStatus {
    /**
     * Only OK carries results. ZERO_RESULTS is a valid empty answer, not an error.
     */
    OK,
    ZERO_RESULTS,
    NOT_FOUND,
    OVER_QUERY_LIMIT,
    OVER_DAILY_LIMIT,
    REQUEST_DENIED,
    INVALID_REQUEST,
    UNKNOWN_ERROR
}
