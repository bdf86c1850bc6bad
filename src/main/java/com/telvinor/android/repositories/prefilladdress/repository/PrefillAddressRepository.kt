/*
 * Gives read and write access to the in-memory prefill address, hiding the empty case from
 * callers.
 */
package com.telvinor.android.repositories.prefilladdress.repository

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import javax.inject.Inject

class PrefillAddressRepository @Inject constructor(
    private val prefillAddressLocalDataSource: PrefillAddressLocalDataSource
) {

    /**
     * Never returns null: when nothing has been stored, the getter returns a fresh all-null
     * PrefillAddress whose isComplete is false.
     */
    var prefillAddress: PrefillAddress
        set(value) {
            prefillAddressLocalDataSource.set(value)
        }
        get() = prefillAddressLocalDataSource.get() ?: PrefillAddress()
}
