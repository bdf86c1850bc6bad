/*
 * Keeps a person's full name, email address and phone number in a preferences DataStore selected
 * by qualifier, serving as the local PersonalDetailsDataSource. set writes or removes all three
 * keys inside one edit call, and get rebuilds the model only when every key is present.
 */
package com.telvinor.android.local.personaldetails

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.telvinor.android.data.personaldetails.PersonalDetailsDataModel
import com.telvinor.android.data.personaldetails.PersonalDetailsDataSource
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

class PersonalDetailsLocalDataSource @Inject constructor(
    @DataStoreQualifier(target = DataStoreTarget.PERSONAL_DETAILS)
    private val personalDetailsDataStore: DataStore<Preferences>
) : PersonalDetailsDataSource {
    /**
     * A null argument removes all three keys instead of storing blanks, so a later get returns
     * null.
     */
    override suspend fun set(personalDetails: PersonalDetailsDataModel?) {
        val details = DataStoreConfiguration.PersonalDetails

        personalDetailsDataStore.edit { preferences ->
            if (personalDetails == null) {
                preferences.remove(details.fullName)
                preferences.remove(details.emailAddress)
                preferences.remove(details.phoneNumber)
            } else {
                preferences[details.fullName] = personalDetails.fullName
                preferences[details.emailAddress] = personalDetails.emailAddress
                preferences[details.phoneNumber] = personalDetails.phoneNumber
            }
        }
    }

    override suspend fun get(): PersonalDetailsDataModel? {
        val details = DataStoreConfiguration.PersonalDetails
        // Each field reads the first emission of the data flow separately, and a missing key or an
        // empty flow returns null from get rather than a partial model.
        return PersonalDetailsDataModel(
            fullName = personalDetailsDataStore.data.firstOrNull()?.get(details.fullName) ?: return null,
            emailAddress = personalDetailsDataStore.data.firstOrNull()?.get(details.emailAddress) ?: return null,
            phoneNumber = personalDetailsDataStore.data.firstOrNull()?.get(details.phoneNumber) ?: return null
        )
    }
}
