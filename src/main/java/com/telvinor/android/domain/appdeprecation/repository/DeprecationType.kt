/*
 * Lists deprecation kinds, each with a string key and a priority that rises from UPDATE at 0 to
 * FORCE_DEPRECATE at 3.
 */
package com.telvinor.android.domain.appdeprecation.repository

enum class DeprecationType(val key: String, val priority: Int) {
    UNKNOWN("", -1),
    UPDATE("update", 0),
    FORCE_UPDATE("force_update", 1),
    DEPRECATE("deprecate", 2),
    FORCE_DEPRECATE("force_deprecate", 3);

    companion object {
        /**
         * Any key that matches none of the four known keys maps to UNKNOWN, whose priority is -1.
         */
        fun fromKey(key: String): DeprecationType = when (key) {
            UPDATE.key -> UPDATE
            FORCE_UPDATE.key -> FORCE_UPDATE
            DEPRECATE.key -> DEPRECATE
            FORCE_DEPRECATE.key -> FORCE_DEPRECATE
            else -> UNKNOWN
        }
    }
}
