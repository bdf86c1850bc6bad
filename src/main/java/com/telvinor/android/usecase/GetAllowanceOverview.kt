/*
 * Builds allowance request parameters from the current user, country and client id, asks the
 * allowance repository for the overview, and maps a successful body into a domain model wrapped in
 * a Result. Any failure, whether the request fails, the body is missing or mapping yields null,
 * becomes Result.Error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewItemsDomainModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetAllowanceOverview @Inject constructor(
    private val allowanceOverviewRepository: AllowanceOverviewRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val mapper: AllowanceOverviewMapper
) : ResultUseCase<String, AllowanceOverviewItemsDomainModel>() {
    override suspend fun execute(params: String): Result<AllowanceOverviewItemsDomainModel> {
        // The user, country and client id are read from the repositories on each call, so the
        // request uses whatever those repositories hold when execute runs.
        val parameters = AllowanceParameters(
            user = userRepository.user,
            country = countryRepository.getCountry(),
            clientId = clientIdsRepository.clientId
        )

        val response = allowanceOverviewRepository.requestAllowance(params = parameters)

        // Both checks must pass before mapping, so a successful response with a null body goes to
        // the else branch and reports response.requestError.
        if (response.isSuccessful() && response.successBody != null) {
            val result = response.successBody?.let { mapper.mapToDomain(it) }

            // When the mapper returns null, a RequestError is built here, and its text matches the
            // message, instead of returning Success.
            return result?.let { Result.Success(result) } ?: Result.Error(
                message = "Cannot map data to domain",
                requestError =
            RequestError(0, "Cannot map data to domain")
            )
        } else {
            // The caller receives the request error twice, once as its string form in message and
            // once as the object itself.
            return Result.Error(
                message = response.requestError.toString(),
                requestError = response.requestError
            )
        }
    }
}
