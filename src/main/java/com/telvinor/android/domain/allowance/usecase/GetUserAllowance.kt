/*
 * Fetches the logged-in user's allowance from the user-info repository, and the Boolean parameter
 * lets the caller choose cached or refreshed data. A logged-out user gets LoginRequired and no
 * fetch is made. A successful fetch passes its value through unchanged, and that value may be
 * null.
 */
package com.telvinor.android.domain.allowance.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getErrorOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import javax.inject.Inject

class GetUserAllowance @Inject constructor(
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository
) : ResultUseCase<Boolean, Allowance?, CommonError> {

    override suspend fun execute(shouldUseCache: Boolean): TResult<Allowance?, CommonError> {
        val countryConfig = countryRepository.getCountry()

        val user = userRepository.user
        return if (user.isLoggedIn) {
            // A true shouldUseCache selects ALWAYS and false selects REFRESH. This is the only
            // allowance use case here that can request REFRESH.
            val policy = if (shouldUseCache) {
                CachePolicy(type = CachePolicy.Type.ALWAYS)
            } else {
                CachePolicy(type = CachePolicy.Type.REFRESH)
            }
            val result = userInfoRepository
                .getAllowance(
                    UserInfoParameters(user.usernameOrEmail.toString(), user.token.toString(), countryConfig),
                    policy
                )
            // Any repository error is reported as ConnectionError wrapping the repository's
            // throwable. When that throwable is null, a fallback IllegalStateException is wrapped
            // instead, so the error always carries a cause.
            when (result) {
                is TResult.Success -> success(result.value)
                is TResult.Error -> error(
                    CommonError.ConnectionError(
                        result.getErrorOrNull()?.error
                            ?: IllegalStateException("Error trying to get user's allowance")
                    )
                )
            }
        } else {
            error(CommonError.LoginRequired)
        }
    }
}
