package com.telvinor.android.model

/**
 * How a location without coordinates was resolved; tracked by its name.
 */
enum class FallbackType {
    /**
     * The sole constant; a rename changes every tracked value of this type.
     */
    GEOCODING,
}
