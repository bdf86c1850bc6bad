/*
 * Two fixed country objects, each carrying its lowercase two-letter code.
 */
package com.telvinor.android.domain.search.models.temporary

sealed class TempCountryDomainModel(val isoCode: String) {
    object Germany : TempCountryDomainModel("de")
    object Netherlands : TempCountryDomainModel("nl")
}
