/*
 * Keeps one sub payment name for each payment method, in the same SELECTED_PAYMENT DataStore that
 * holds the selected method id. Getter and setter each build a string key from the id they are
 * given. The two calls therefore meet only when they pass the same id.
 */
package com.telvinor.android.local.payment

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class SelectedSubPaymentLocalDataSourceImpl @Inject constructor(
    @DataStoreQualifier(target = DataStoreTarget.SELECTED_PAYMENT) private val selectedPaymentMethodDataStore: DataStore<Preferences>,
) :
    SelectedSubPaymentLocalDataSource {

    // The selected sub payment is stored under a key named after its payment method id.
    override suspend fun getSelectedSubPayment(paymentMethodId: String): String? {
        // Preference keys compare by name, so a key rebuilt here reaches whatever
        // setSelectedSubPayment saved for this id.
        val key = stringPreferencesKey(paymentMethodId)
        // Null comes back both when the store emits nothing and when no sub payment was saved for
        // this id.
        return selectedPaymentMethodDataStore.data.firstOrNull()
            ?.let { data -> data[key] }
    }

    override suspend fun setSelectedSubPayment(paymentMethodId: String, subPaymentName: String?) {
        val key = stringPreferencesKey(paymentMethodId)
        selectedPaymentMethodDataStore.edit { preferences ->
            if (subPaymentName != null) preferences[key] = subPaymentName else preferences.remove(key)
        }
    }
}
