/*
 * Reports as a one-value flow whether the current user is a returning customer, reading the user
 * when the flow is collected rather than when execute is called.
 */
package com.telvinor.android.domain.user.usecase

import com.telvinor.android.domain.base.NoParamsFlowUseCase
import com.telvinor.android.domain.user.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IsUserReturningCustomer @Inject constructor(
    private val userRepository: UserRepository
) : NoParamsFlowUseCase<Boolean> {

    override fun execute(): Flow<Boolean> = flow {
        // A null status emits false.
        emit(userRepository.user.customerIsReturning == true)
    }
}
