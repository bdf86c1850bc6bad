/*
 * Supplies the country picker with its data and applies the selection. On construction it loads
 * the country list and the current language's ISO code once and publishes them together as one
 * LiveData value. changeCountry saves the choice in a coroutine, and trackUserIdBy reports a
 * per-country client id, but only for users who are not logged in.
 */
package com.telvinor.android.activity.dialog.countryselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class CountrySelectViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
    private val getLanguage: GetLanguage,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val trackingManager: TrackingManager,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    /**
     * Exposed read-only; written through mutable() with postValue so the coroutine may set it off
     * the main thread.
     */
    val userLocationConfig: LiveData<Pair<List<Country>, String>> = MutableLiveData()

    init {
        launch {
            // When no countries are available nothing is posted, so observers never receive a
            // value and no rows appear.
            val countryList = countryRepository.countries ?: return@launch

            userLocationConfig.mutable().postValue(
                Pair(
                    countryList,
                    getLanguage.execute().value.iso
                )
            )
        }
    }

    fun changeCountry(selectedCountry: Country) {
        launch {
            countryRepository.changeCountry(selectedCountry)
        }
    }

    fun trackUserIdBy(country: Country) {
        // Logged-in users are skipped, so the client id is tracked only for anonymous sessions.
        if (!userRepository.user.isLoggedIn) {
            trackingManager.trackUserId(clientIdsRepository.getClientId(country))
        }
    }
}
