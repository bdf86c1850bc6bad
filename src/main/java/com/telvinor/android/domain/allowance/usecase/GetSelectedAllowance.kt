/*
 * Returns the logged-in user's allowance only when it matches the selection stored for the
 * currently selected restaurant. The chain reads the selected restaurant id, then the stored
 * selection, then the user's allowance from the user-info repository. The fetched allowance's id
 * must equal the stored allowanceId, and the stored selection must have isSelected set.
 */
package com.telvinor.android.domain.allowance.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import javax.inject.Inject

class GetSelectedAllowance @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val allowanceRepository: AllowanceRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository
) : NoParamsResultUseCase<Allowance, CommonError> {

    override suspend fun execute(): TResult<Allowance, CommonError> {
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)

        // A missing selection fails here, before the country or user is looked up.
        val selectedAllowanceInfo = allowanceRepository.getSelectedAllowance(restaurantId)
            ?: return error(CommonError.Other(IllegalStateException("No Allowance selected")))

        val countryConfig = countryRepository.getCountry()

        // Every later failure returns the same "No Allowance selected" error, including a
        // logged-out user, a failed fetch, an id mismatch or isSelected being false, so any fetch
        // error's cause is dropped.
        return with(userRepository.user) {
            if (isLoggedIn) {
                // The policy is fixed at ALWAYS, so unlike GetUserAllowance the caller cannot
                // request REFRESH.
                userInfoRepository.getAllowance(
                    UserInfoParameters(usernameOrEmail.toString(), token.toString(), countryConfig),
                    cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
                ).getSuccessValueOrNull()?.takeIf {
                    // For example, a stored allowanceId "a1" with isSelected true and a fetched id
                    // "a1" succeeds. A fetched id "a2", or isSelected false, gives the error.
                    it.id == selectedAllowanceInfo.allowanceId && selectedAllowanceInfo.isSelected
                }
                    ?.let(::success)
                    ?: error(CommonError.Other(IllegalStateException("No Allowance selected")))
            } else {
                error(CommonError.Other(IllegalStateException("No Allowance selected")))
            }
        }
    }
}
