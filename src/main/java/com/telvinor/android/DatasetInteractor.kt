/*
 * Bridges the country repository's flow to LiveData and runs the order mode use case, launching
 * every coroutine on the IO dispatcher.
 */
package com.telvinor.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DatasetInteractor(
    private val countryRepository: CountryRepository,
    private val setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow,
    private val dispatcher: CoroutineContextProvider
) : CoroutineScope {

    /**
     * The getter builds a new SupervisorJob on each read, so each launch gets its own parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcher.io

    /**
     * Latest country seen by the collector, written from the IO dispatcher; null until the first
     * emission.
     */
    var country: Country? = null

    private val _countryLiveData = MutableLiveData<Country>()
    val countryObservable: LiveData<Country>
        get() {
            // Each read of this property starts another collector; postValue is used because
            // values arrive off the main thread.
            launch {
                countryRepository.countryFlow.collect { country ->
                    _countryLiveData.postValue(country)
                    this@DatasetInteractor.country = country
                }
            }
            return _countryLiveData
        }

    /**
     * Returns the launched Job so callers can wait for or cancel the update.
     */
    fun setOrderingMode(orderMode: OrderMode, orderFlow: OrderFlow): Job = launch {
        setOrderModeAndOrderFlow.execute(orderMode to orderFlow)
    }
}
