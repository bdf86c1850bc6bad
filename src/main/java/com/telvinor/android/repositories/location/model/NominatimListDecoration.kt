/*
 * A Nominatim that marks a decoration of the given type in a list. Every property throws
 * NotImplementedError, so code must check for this type before reading any of them.
 */
package com.telvinor.android.repositories.location.model

/**
 * Special purpose wrapper for decoration of nominatim list
 */
data class NominatimListDecoration(val type: DecorationType) : Nominatim() {
    override val formattedAddress: Nothing
        get() = throw NotImplementedError()
    override val countryIso: Nothing
        get() = throw NotImplementedError()
    override val latitude: Nothing
        get() = throw NotImplementedError()
    override val longitude: Nothing
        get() = throw NotImplementedError()

    override val title: Nothing
        get() = throw NotImplementedError()
}
