/*
 * Reads the repository's prefill address on each run and returns only its postcode as a success.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetPrefillPostcode @Inject constructor(
    private val prefillAddressRepository: PrefillAddressRepository
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> {
        val address = prefillAddressRepository.prefillAddress
        // A missing address or postcode yields an empty string instead of null.
        return Result.Success(address?.postcode ?: "")
    }
}
