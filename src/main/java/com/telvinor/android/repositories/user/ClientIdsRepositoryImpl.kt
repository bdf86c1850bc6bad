/*
 * Keeps one client id per country, reading through an in-memory cache backed by backup-enabled
 * shared preferences. The clientId property and clearClientId act on the country CountryRepository
 * reports as current, while getClientId works for any country. Reads fill the cache lazily, and
 * writes and clears update both the cache and the preferences before calling
 * BackupManager.dataChanged.
 */
package com.telvinor.android.repositories.user

import android.app.backup.BackupManager
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import javax.inject.Inject

class ClientIdsRepositoryImpl @Inject constructor(
    private val countryRepository: CountryRepository,
    private val backupManager: BackupManager
) : ClientIdsRepository {

    private val cache = mutableMapOf<Country, String>()

    override var clientId: String?
        get() = readClientId()
        set(value) = writeClientId(value)

    override fun getClientId(country: Country): String? {
        var value = cache[country]

        if (value == null) {
            // The preference default is an empty string, so an empty stored value is treated as
            // absent and is not cached.
            value = Prefs.Backup.getClientId(country.countryInternalCode, "").takeUnless { it.isNullOrEmpty() }
            if (value != null) {
                cache[country] = value
            }
        }

        return value
    }

    private fun getCurrentCountry(): Country? = countryRepository.country

    private fun readClientId(): String? {
        return getCurrentCountry()?.let { getClientId(it) }
    }

    private fun writeClientId(id: String?) {
        val currentCountry = getCurrentCountry()

        // A null id or no current country leaves stored data unchanged, so clearing goes through
        // clearClientId.
        if (currentCountry != null && id != null) {
            cache[currentCountry] = id
            Prefs.Backup.setClientId(currentCountry.countryInternalCode, id)
            requestBackup()
        }
    }

    override fun clearClientId() {
        getCurrentCountry()?.let { currentCountry ->
            cache.remove(currentCountry)
            Prefs.Backup.clearClientId(currentCountry.countryInternalCode)
            requestBackup()
        }
    }

    private fun requestBackup() {
        backupManager.dataChanged()
    }

}
