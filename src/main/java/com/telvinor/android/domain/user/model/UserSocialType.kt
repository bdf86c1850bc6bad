/*
 * Maps numeric social sign-in type ids to enum values, and unknown ids resolve to EMAIL.
 */
package com.telvinor.android.domain.user.model

enum class UserSocialType(val id: Int) {
    EMAIL(0),
    FACEBOOK(1),
    GOOGLE(5);

    companion object {
        @JvmStatic
        fun find(id: Int) = values().firstOrNull { it.id == id } ?: EMAIL
    }
}
