/*
 * Loads the allowance overview through the GetAllowanceOverview use case, publishes it both as a
 * raw domain model and as a UI state, and reports each outcome to trackingManager.
 * loadAllowanceOverview drives the flow. It posts Loading, then on success hands the result to
 * updateData and then to trackTapAllowanceView, and on error posts an Error state and tracks the
 * message. Both public fields are exposed as read-only LiveData and are written only here, through
 * mutable() and postValue.
 */
package com.telvinor.android.core.allowanceoverview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper
import com.telvinor.android.core.allowanceoverview.models.AllowanceStatus
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewItemUiModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewItemsDomainModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAllowanceOverview
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

class AllowanceOverviewViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val allowanceOverviewUiMapper: AllowanceOverviewUiMapper,
    private val getAllowanceOverview: GetAllowanceOverview
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Observed UI state: Loading, then either Success with the first item mapped for display, or
     * Error.
     */
    val allowanceUiModel: LiveData<UiState<AllowanceOverviewItemUiModel>> =
        MutableLiveData()
    val allowanceDomainModel: LiveData<AllowanceOverviewItemsDomainModel> =
        MutableLiveData()

    fun loadAllowanceOverview() {
        launch {
            allowanceUiModel.mutable().postValue(UiState.Loading())
            val result = getAllowanceOverview.execute("")
            when (result) {
                is Result.Success -> {
                    val allowanceData = result.value
                    updateData(allowanceData)
                    trackTapAllowanceView(allowanceData)
                }
                is Result.Error -> {
                    allowanceUiModel.mutable().postValue(UiState.Error())

                    // The tracked status is the ERROR value and the error message joined by a
                    // single space.
                    trackingManager.trackTapAllowanceView(
                        AllowanceStatus.ERROR.value + " " + result.message
                    )
                }
            }
        }
    }

    /**
     * The status is SUCCESS only when the first allowance is available; an empty list or an
     * unavailable first entry gives UNAVAILABLE.
     */
    private fun trackTapAllowanceView(allowanceData: AllowanceOverviewItemsDomainModel) {
        val allowances = allowanceData.items[0].allowances
        trackingManager.trackTapAllowanceView(
            tapStatus = if (allowances.firstOrNull()?.isAvailable == true) {
                AllowanceStatus.SUCCESS.value
            } else {
                AllowanceStatus.UNAVAILABLE.value
            },
            tapAllowanceType = when (allowances.size) {
                1 -> allowances.first().let {
                    if (it.type == AllowanceType.DAILY) {
                        AllowanceType.DAILY.value
                    } else {
                        AllowanceType.MONTHLY.value
                    }
                }
                2 -> AllowanceType.COMBINED.value
                else -> null
            }
        )
    }

    /**
     * Posts the domain model first, then the mapped UI state for the first item, using the country
     * from getCountry() and the current language.
     */
    private suspend fun updateData(allowanceData: AllowanceOverviewItemsDomainModel) {
        allowanceDomainModel.mutable().postValue(allowanceData)

        allowanceUiModel.mutable().postValue(
            UiState.Success(
                allowanceOverviewUiMapper.mapFromDomain(
                    allowanceData.items[0],
                    getCountry(),
                    language
                )
            )
        )
    }
}
