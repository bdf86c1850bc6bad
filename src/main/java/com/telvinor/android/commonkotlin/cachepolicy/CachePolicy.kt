package com.telvinor.android.commonkotlin.cachepolicy

/**
 * How a repository treats its cached copy of a request. [expires] is in milliseconds and only counts
 * for [Type.EXPIRES]: an entry created at t is used until t + expires.
 */
data class CachePolicy(val type: Type, val expires: Long = 0L) {

    /**
     * Only EXPIRES reads expires, which defaults to 0: an entry made at t is then valid only until
     * t itself.
     */
    enum class Type {
        /** Use the cached copy whenever there is one. */
        ALWAYS,

        /** Neither read nor write the cache. */
        NEVER,

        /** Drop the cached copy, then load and store a fresh one. */
        CLEAR,

        /** Load a fresh copy and store it, ignoring the cached one. */
        REFRESH,

        /** Use the cached copy while it is younger than [expires]. */
        EXPIRES,
    }
}
