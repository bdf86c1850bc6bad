package com.telvinor.android.braze.enums

/**
 * Enum to define the available communication content cards locations.
 */
enum class LocationType(val value: String) {
    /**
     * These values are sent verbatim as the deep link location parameter, so renaming them changes
     * tracking output.
     */
    SERP("cc-serp"),
    SERP_MODAL("dialog-serp"),
    AFTER_ORDER("cc-ao"),
    INBOX("inbox"),
    PUSH("push"),
    OTHER("other")
}
