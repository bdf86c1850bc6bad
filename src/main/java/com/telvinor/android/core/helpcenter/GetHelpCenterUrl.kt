/*
 * Resolves the customer-service help center URL for the user's current country and language. It
 * reads the country's internal code and current language ISO code, then asks the legal URLs
 * repository for its URL map under an ALWAYS cache policy.
 */
package com.telvinor.android.core.helpcenter

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetHelpCenterUrl @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val legalUrlsRepository: LegalUrlsRepository
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> {
        val countryInternalCode: String = countryRepository.getCountry().countryInternalCode
        val iso: String = languageRepository.getCurrentLanguage().iso
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)

        legalUrlsRepository.get(countryInternalCode, iso, cachePolicy)?.let {
            // The map is keyed by the string form of the type's value; a null map or an absent key
            // falls through to the error result below.
            it[LegalInfoType.CUSTOMER_SERVICE.type.toString()]?.let { url -> return Result.Success(url) }
        }
        return Result.Error("Couldn't fetch URLs")
    }
}
