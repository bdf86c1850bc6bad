/*
 * Sealed error type for stamp cards, with a singleton case for an unavailable country.
 */
package com.telvinor.android.domain.restaurantlist.model

sealed class StampCardDomainError {
    object CountryUnavailableError : StampCardDomainError()
}
