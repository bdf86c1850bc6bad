/*
 * Puts the form mode store behind the domain repository interface. Each call wraps the country ISO
 * and delivery area pair into a Parameters key and passes it on to the store.
 */
package com.telvinor.android.repositories.checkout.formmode.repository

import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource

import javax.inject.Inject

class CheckoutFormModeRepositoryImpl @Inject constructor(
    private val dataSource: CheckoutFormModeMemoryDataSource
) : CheckoutFormModeRepository {

    /**
     * The key is rebuilt on every call, so get, set and remove with the same two strings reach the
     * same entry.
     */
    override fun get(countryIso: String, deliveryAreaId: String): CheckoutFormMode? {
        return dataSource.get(CheckoutFormModeMemoryDataSource.Parameters(countryIso, deliveryAreaId))
    }

    override fun set(countryIso: String, deliveryAreaId: String, formMode: CheckoutFormMode) {
        dataSource.set(CheckoutFormModeMemoryDataSource.Parameters(countryIso, deliveryAreaId), formMode)
    }

    override fun remove(countryIso: String, deliveryAreaId: String): CheckoutFormMode? {
        return dataSource.remove(CheckoutFormModeMemoryDataSource.Parameters(countryIso, deliveryAreaId))
    }

    /**
     * Empties the whole store for every country and delivery area, not only one key.
     */
    override fun clearAll() {
        dataSource.clear()
    }
}
