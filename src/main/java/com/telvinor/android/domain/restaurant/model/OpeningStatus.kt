package com.telvinor.android.domain.restaurant.model

enum class OpeningStatus(
    val status: Int,
) {
    CLOSED(status = 0),
    OPEN(status = 1),
    PREORDER(status = 2),
    ;

    companion object {
        /**
         * Returns [OpeningStatus] if the id matches any of the enum values, [CLOSED] otherwise.
         */
        @JvmStatic
        fun getValue(id: Int): OpeningStatus =
            entries.firstOrNull { it.status == id } ?: CLOSED.also { println("Value not found, use default") }
    }
}
