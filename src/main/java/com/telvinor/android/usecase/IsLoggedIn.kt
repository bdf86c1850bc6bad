/*
 * Reports whether the user held by UserRepository is logged in, always as a success, since the
 * error type Nothing admits no error value.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.user.repository.UserRepository
import javax.inject.Inject

class IsLoggedIn @Inject constructor(
    private val userRepository: UserRepository
) : NoParamsResultUseCase<Boolean, Nothing> {
    override suspend fun execute(): TResult<Boolean, Nothing> {
        return TResult.Success(userRepository.user.isLoggedIn)
    }
}
