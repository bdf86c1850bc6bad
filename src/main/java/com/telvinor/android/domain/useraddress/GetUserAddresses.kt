/*
 * Loads the user's saved addresses for the current country and returns them without duplicates,
 * turning any failure into a connection error. execute reads the country and the user, packs them
 * into request parameters, queries the user-info repository with an always-type cache policy, and
 * then maps the result.
 */
package com.telvinor.android.domain.useraddress

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.errorOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import javax.inject.Inject

class GetUserAddresses @Inject constructor(
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository
) : NoParamsResultUseCase<List<UserAddress>, CommonError> {
    override suspend fun execute(): TResult<List<UserAddress>, CommonError> {
        val country = countryRepository.getCountry()
        val user = userRepository.user
        val parameters = UserInfoParameters(
            user.usernameOrEmail.toString(),
            user.token.toString(),
            country
        )
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
        val addressesResult = userInfoRepository.getAddresses(parameters, cachePolicy)
        // On success, entries equal to an earlier one are dropped, keeping the first occurrences
        // in order. On error, the inner error value is wrapped in a ConnectionError. If the result
        // offers neither, a ConnectionError around an IllegalStateException is returned.
        return addressesResult.successValueOrNull?.distinct()?.success()
            ?: addressesResult.errorOrNull?.error?.let { CommonError.ConnectionError(it) }?.error()
            ?: CommonError.ConnectionError(IllegalStateException("Error when getting user's addresses")).error()
    }
}
