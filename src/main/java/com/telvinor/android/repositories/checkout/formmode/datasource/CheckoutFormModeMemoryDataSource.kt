/*
 * Keeps checkout form modes in one shared in-memory store, keyed by a country ISO code and a
 * delivery area identifier.
 */
package com.telvinor.android.repositories.checkout.formmode.datasource

import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Singleton

@Singleton
class CheckoutFormModeMemoryDataSource : KeyValueMemoryDataSource<CheckoutFormModeMemoryDataSource.Parameters, CheckoutFormMode>() {
    /**
     * As a data class, two keys with equal fields are equal, so they address the same entry.
     */
    data class Parameters(
        val countryIso: String,
        val deliveryAreaId: String
    )
}
