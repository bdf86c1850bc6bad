/*
 * Saves the id of the chosen payment method in the SELECTED_PAYMENT preferences DataStore and
 * reads it back. A sentinel is returned when nothing is stored. Reads take only the first emitted
 * snapshot, so callers get a one-off value rather than later updates.
 */
package com.telvinor.android.local.payment

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class SelectedPaymentMethodIdLocalDataSource @Inject constructor(
    @DataStoreQualifier(target = DataStoreTarget.SELECTED_PAYMENT) private val selectedPaymentMethodDataStore: DataStore<Preferences>,
) :
    SelectedPaymentMethodIdDataSource {

    companion object {
        /**
         * The key comes from the shared DataStore configuration instead of being built in this
         * class.
         */
        val selectedPaymentPreferenceKey = DataStoreConfiguration.SelectedPayment.selectedPayment
        /**
         * Returned when no id is stored. For example, after setSelectedPaymentMethodId(null) the
         * getter yields "-1".
         */
        const val INVALID_PAYMENT_METHOD = "-1"
    }

    override suspend fun getSelectedPaymentMethodId(): String {
        // If the flow ends without emitting, firstOrNull gives null and the sentinel is returned
        // here as well.
        return selectedPaymentMethodDataStore.data.firstOrNull()
            ?.let { preferences -> preferences[selectedPaymentPreferenceKey] }
            ?: INVALID_PAYMENT_METHOD
    }

    override suspend fun setSelectedPaymentMethodId(paymentMethodId: String?) {
        // Replaces any earlier selection; the edit suspends until the value is written. Null
        // clears the selection.
        selectedPaymentMethodDataStore.edit {
            if (paymentMethodId != null) it[selectedPaymentPreferenceKey] = paymentMethodId
            else it.remove(selectedPaymentPreferenceKey)
        }
    }
}
