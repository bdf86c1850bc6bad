/*
 * Suspending lookup of a legal URL string map per country, language and cache policy; the result
 * is nullable.
 */
package com.telvinor.android.domain.legalurls

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy

import java.util.HashMap

interface LegalUrlsRepository {
    suspend fun get(countryCode: String, languageCode: String, cachePolicy: CachePolicy): HashMap<String, String>?
}
