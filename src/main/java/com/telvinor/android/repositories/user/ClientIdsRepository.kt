package com.telvinor.android.repositories.user

import com.telvinor.android.domain.country.model.Country

/**
 * Repository that stores localized client ids
 */
interface ClientIdsRepository {
    var clientId: String?
    fun clearClientId()
    /**
     * Looks up the id stored for a given country, not only the current one.
     */
    fun getClientId(country: Country): String?
}
