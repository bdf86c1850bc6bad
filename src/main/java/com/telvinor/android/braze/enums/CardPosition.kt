package com.telvinor.android.braze.enums

import kotlin.jvm.JvmStatic

/**
 * The different types of cards to be able to set position type of stylings to these cards.
 * If none is given then most of the attributes will be set from the bottom type
 */
enum class CardPosition(private val positionValue: String) {
    TOP("top"),
    BOTTOM("bottom");

    fun compare(position: String) = positionValue.equals(position, true)

    companion object {

        @JvmStatic
        fun getValue(position: String): CardPosition {
            CardPosition.values().forEach {
                // Lowercasing here is redundant with the case-insensitive compare, so matching
                // ignores case either way.
                if (it.compare(position.lowercase())) {
                    return it
                }
            }

            // Any unmatched text, including an empty string, falls back to BOTTOM rather than
            // failing.
            return BOTTOM
        }
    }
}
