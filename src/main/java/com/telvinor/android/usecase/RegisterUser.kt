/*
 * Registers a new account: it reads the stored country, combines it with the caller's email,
 * password and name and the current language's iso code into one request, sends that request
 * through the registration repository, and maps a successful body to domain data. Every outcome
 * comes back as a Result rather than an exception. There are three error paths: no country, a
 * failed response, or a body that is missing or cannot be mapped.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.userregistration.UserRegistrationData
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.util.Result
import javax.inject.Inject

class RegisterUser @Inject constructor(
    private val userRegistrationRepository: UserRegistrationRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val mapper: UserRegistrationMapper
) : ResultUseCase<RegisterUser.Parameters, UserRegistrationData>() {

    override suspend fun execute(params: Parameters): Result<UserRegistrationData> {
        // The country is fetched first because the request cannot be built without it; a null here
        // goes straight to the final error without making the registration call.
        val countryResult = countryRepository.getCountry()
        if (countryResult != null) {
            val requestParameter = createUserRegistrationParameter(
                params,
                countryResult,
                languageRepository.getCurrentLanguage().iso
            )
            val response = userRegistrationRepository.registerUser(requestParameter)
            return if (response.isSuccessful()) {
                // A successful response can still end as an error if successBody is null or
                // mapToDomain returns null; both cases fall through to the same locally built
                // RequestError.
                val domainData = response.successBody?.let { mapper.mapToDomain(it) }
                domainData?.let {
                    Result.Success(it)
                } ?: Result.Error("Cannot map data to domain", RequestError(0, "Cannot map data to domain"))
            } else Result.Error(response.requestError.toString(), response.requestError)
        } else return Result.Error("Could not fetch country", RequestError(1, "Could not fetch country"))
    }

    private fun createUserRegistrationParameter(
        params: Parameters,
        country: Country,
        iso: String
    ) = UserRegistrationRequestParameter(params.email, params.password, params.name, country, iso)

    data class Parameters(
        val email: String,
        val password: String,
        val name: String
    )
}
