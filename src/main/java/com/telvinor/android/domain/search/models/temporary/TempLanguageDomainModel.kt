/*
 * Two fixed language objects, each carrying its lowercase two-letter code.
 */
package com.telvinor.android.domain.search.models.temporary

sealed class TempLanguageDomainModel(val code: String) {
    object English : TempLanguageDomainModel("en")
    object Deutsch : TempLanguageDomainModel("de")
}
