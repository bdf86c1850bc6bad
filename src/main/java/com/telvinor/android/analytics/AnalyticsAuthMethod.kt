/*
 * Sign-in states and providers, each paired with a string value.
 */
package com.telvinor.android.analytics

enum class AnalyticsAuthMethod(val value: String) {
    NOT_LOGGED_IN("not loggedIn"),
    FACEBOOK("facebook"),
    EMAIL("email"),
    GOOGLE("google"),
    SIGNED_OUT("signed out");

    companion object {
        private val map = values().associateBy { it.value }
        /**
         * An exact, case-sensitive lookup: a string that matches no constant's value returns null.
         */
        fun get(screenName: String) = map[screenName]
    }
}
