/*
 * Kinds of decoration entry that a NominatimListDecoration can mark in a nominatim list.
 */
package com.telvinor.android.repositories.location.model

enum class DecorationType {
    RECENTS, SUGGESTIONS, BY_GOOGLE
}
