/*
 * Wraps the repository's current prefill address in a success result each time the use case runs.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetPrefillAddress @Inject constructor(
    val prefillAddressRepository: PrefillAddressRepository
) : NoParamsResultUseCase<PrefillAddress?>() {

    override suspend fun execute(): Result.Success<PrefillAddress?> {
        // Never fails; a missing address arrives as a null value inside the success.
        return Result.Success(prefillAddressRepository.prefillAddress)
    }
}
