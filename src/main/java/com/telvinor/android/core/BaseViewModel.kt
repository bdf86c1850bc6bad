/*
 * Deprecated base ViewModel that is its own coroutine scope on the injected IO dispatcher, under
 * one Job that onCleared cancels, so coroutines started here with launch end with the ViewModel.
 * Country and language are read through the constructor repositories, and reading country also
 * starts a background reload through getCountry. Analytics and tracking helpers arrive by field
 * injection and can only be used after the injector has run. The remaining members are casts that
 * let subclasses expose read-only LiveData or StateFlow while writing through the mutable type,
 * plus a combiner of two LiveData.
 */
package com.telvinor.android.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Deprecated(
    message = "Use BaseViewModel from common module",
    replaceWith = ReplaceWith("com.telvinor.android.common.viewmodel.BaseViewModel")
)
abstract class BaseViewModel(
    val countryRepository: CountryRepository,
    protected val languageRepository: LanguageRepository,
    private val dispatchers: CoroutineContextProvider
) : ViewModel(), CoroutineScope {

    /**
     * Reading any of these lateinit properties before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    open lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var selectItemAnalyticsRepository: SelectItemAnalyticsRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * This is the parent of every coroutine launched in this scope. Because it is a plain Job and
     * not a supervisor, a child that fails with an exception cancels it, which cancels the other
     * children and makes later launches start cancelled.
     */
    private val job = Job()

    /**
     * The getter is evaluated on each access and always pairs the IO dispatcher with the same job,
     * so cancelling the job reaches every coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io + job

    fun getCountryList(): List<Country> {
        // A null country list from the repository becomes an empty list.
        return countryRepository.countries.orEmpty()
    }

    @Deprecated(
        message = "Get language using GetLanguage use case",
        replaceWith = ReplaceWith("com.telvinor.android.domain.language.usecase.GetLanguage")
    )
    /**
     * The getter queries the repository on every read, and nothing is cached here.
     */
    @Suppress("DEPRECATION")
    val language: Language
        get() = languageRepository.getCurrentLanguage()

    /**
     * Returns the current country and, if there is one, refreshes it in the background.
     */
    var country: Country? = null
        private set
        get() {
            // The value returned is read before the refresh is launched, so it may be older than
            // what that refresh loads. When the repository holds no country, no refresh starts.
            val country: Country? = countryRepository.country
            if (country != null) {
                updateCountryValue()
            }
            return country
        }

    suspend fun getCountry() = countryRepository.getCountry()

    private fun updateCountryValue() {
        // Runs on the IO dispatcher and discards the result of getCountry. After onCleared the job
        // is cancelled, so this coroutine does not run.
        launch {
            getCountry()
        }
    }

    override fun onCleared() {
        // The job is cancelled before the superclass cleanup, which stops coroutines launched by
        // updateCountryValue or by subclasses.
        job.cancel()
        super.onCleared()
    }

    @Suppress("UNCHECKED_CAST")
    @Deprecated(
        message = "com.telvinor.android.core.BaseViewModel is now deprecated.",
        replaceWith = ReplaceWith("com.telvinor.android.common.viewmodel.BaseViewModel.")
    )
    /**
     * Unlike the LiveData casts below, a StateFlow that is not a MutableStateFlow fails here with
     * ClassCastException rather than IllegalStateException.
     */
    fun <T> StateFlow<T>.mutable(): MutableStateFlow<T> {
        return this as MutableStateFlow<T>
    }

    /**
     * Lets a subclass keep a property typed as read-only LiveData and still post to it. Anything
     * not backed by MutableLiveData throws IllegalStateException.
     */
    fun <T> LiveData<T>.mutable(): MutableLiveData<T> {
        return (this as? MutableLiveData<T>)
            ?: throw IllegalStateException("this LiveData is not mutable")
    }

    fun <T> LiveData<T>.mediator(): MediatorLiveData<T> {
        return (this as? MediatorLiveData<T>)
            ?: throw IllegalStateException("this LiveData is not a MediatorLiveData")
    }

    // Call forms of mutable() and mediator() above, as in mutable(state).postValue(value).
    @JvmName("mutableOf")
    fun <T> mutable(liveData: LiveData<T>): MutableLiveData<T> = liveData.mutable()

    /**
     * These JvmName values are needed because each call form has the same JVM signature as its
     * extension counterpart, whose receiver compiles to the single parameter.
     */
    @JvmName("mediatorOf")
    fun <T> mediator(liveData: LiveData<T>): MediatorLiveData<T> = liveData.mediator()

    /**
     * Without this name, this function would clash on the JVM with StateFlow.mutable() and with
     * the LiveData call form, which is renamed to mutableOf.
     */
    @JvmName("mutableFlowOf")
    fun <T> mutable(stateFlow: StateFlow<T>): MutableStateFlow<T> = stateFlow.mutable()

    /**
     * Casts to the imported SingleLiveEvent, while the invoke operator below expects the other
     * class with that name.
     */
    fun <T> LiveData<T>.single(): SingleLiveEvent<T> {
        return (this as? SingleLiveEvent<T>)
            ?: throw IllegalStateException("this LiveData is not a SingleLiveEvent")
    }

    /**
     * Casts to com.telvinor.android.util.SingleLiveEvent, not the imported type used by single(),
     * and any other LiveData throws. Without arg, null is posted.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun <T> LiveData<T>.invoke(arg: T? = null) {
        (this as? com.telvinor.android.util.SingleLiveEvent<T>)?.postValue(arg)
            ?: throw IllegalStateException("this LiveData is not a SingleLiveEvent")
    }

    // Helper to get the success value out of a result, null in every other case
    fun <T> Result<T>.successValue(): T? = (this as? Result.Success)?.value

    /**
     * The result recomputes block from both current values whenever either source emits, passing
     * null for a source that has no value yet. Sources are observed only while the result itself
     * has active observers.
     */
    fun <T, K, R> LiveData<T>.combineWith(
        liveData: LiveData<K>,
        block: (T?, K?) -> R
    ): LiveData<R> {
        val combined = MediatorLiveData<R>()
        // Example: when this holds 1 and liveData is still unset, an emission from this sets
        // combined to block(1, null).
        combined.addSource(this) { combined.value = block(this.value, liveData.value) }
        // Passing this LiveData itself as liveData makes this second addSource throw
        // IllegalArgumentException, because the same source is added with a different observer.
        combined.addSource(liveData) { combined.value = block(this.value, liveData.value) }
        return combined
    }
}
