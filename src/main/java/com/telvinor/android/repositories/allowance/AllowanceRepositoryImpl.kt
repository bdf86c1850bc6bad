/*
 * Keeps, per restaurant, the chosen allowance and its payment method in one keyed store, and maps
 * allowance ids to reference strings in a second store. Each restaurant call wraps the id in a
 * Parameters key before reading or writing.
 */
package com.telvinor.android.repositories.allowance

import com.telvinor.android.domain.allowance.model.AllowanceSelection
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource
import javax.inject.Inject

class AllowanceRepositoryImpl @Inject constructor(
    private val selectedAllowanceMemoryDataSource: SelectedAllowanceMemoryDataSource,
    private val allowanceReferenceMemoryDataSource: AllowanceReferenceMemoryDataSource
) : AllowanceRepository {
    override fun getSelectedAllowance(restaurantId: String): AllowanceSelection? {
        val parameters = SelectedAllowanceMemoryDataSource.Parameters(restaurantId)
        return selectedAllowanceMemoryDataSource[parameters]
    }

    override fun setSelectedAllowance(
        restaurantId: String,
        allowanceId: String,
        allowancePaymentMethodId: String
    ) {
        // A new selection is always stored with its flag set to true, replacing any earlier
        // selection for that restaurant.
        val allowanceSelection = AllowanceSelection(allowanceId, true, allowancePaymentMethodId)
        val parameters = SelectedAllowanceMemoryDataSource.Parameters(restaurantId)
        selectedAllowanceMemoryDataSource[parameters] = allowanceSelection
    }

    override fun removeSelectedAllowance(restaurantId: String) {
        val parameters = SelectedAllowanceMemoryDataSource.Parameters(restaurantId)
        // Reads through getSelectedAllowance so that the stored ids can be carried into the
        // replacement entry.
        val selectedAllowance = getSelectedAllowance(restaurantId)

        // With nothing stored this does nothing; otherwise the entry stays but its flag is
        // rewritten to false, so a later get still returns it.
        selectedAllowance?.let {
            selectedAllowanceMemoryDataSource[parameters] =
                AllowanceSelection(it.allowanceId, false, it.paymentMethodId)
        }
    }

    override fun clearSelectedAllowances() {
        // Drops the selections of all restaurants, while the allowance references are left as they
        // are.
        selectedAllowanceMemoryDataSource.clear()
    }

    override fun getAllowanceReference(allowanceId: String): String? =
        allowanceReferenceMemoryDataSource[allowanceId]

    override fun setAllowanceReference(allowanceId: String, reference: String) {
        allowanceReferenceMemoryDataSource[allowanceId] = reference
    }

    override fun removeAllowanceReference(allowanceId: String) {
        allowanceReferenceMemoryDataSource.remove(allowanceId)
    }
}
