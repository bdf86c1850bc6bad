package com.telvinor.android.model

/**
 * Why the location fallback was used; tracked by its name.
 */
enum class FallbackReason {
    /**
     * Renaming a constant changes the value sent to tracking, since the name is what gets
     * reported.
     */
    NO_COORDINATES,
    CUSTOMER_CHANGED_ADDRESS,
}
