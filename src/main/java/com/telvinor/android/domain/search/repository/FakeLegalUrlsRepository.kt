/*
 * Legal URL stub that ignores country, language and cache policy and returns a new empty map on
 * each call.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import java.util.HashMap

object FakeLegalUrlsRepository : LegalUrlsRepository {
    override suspend fun get(countryCode: String, languageCode: String, cachePolicy: CachePolicy): HashMap<String, String> {
        return HashMap()
    }
}
