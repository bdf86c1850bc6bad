/*
 * Loads the sidebar's data and publishes it through LiveData fields for the view to observe:
 * loyalty points, allowance status, feedback-form availability and a missing-email event. Most
 * loads run in coroutines launched on the view model's own scope and use postValue, so they can
 * finish off the main thread. init marks the instance as initialized and reaches
 * onAuthenticationChanged, which reloads loyalty points and then allowance; changeCountry runs the
 * same reload. The stamp-card experiment lookup starts once at construction, and every
 * getShouldShowStampCardsAsync call shares that one result.
 */
package com.telvinor.android.core.sidebar

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowanceoverview.models.TakeawayPayStatusUiModel
import com.telvinor.android.core.country.GetSortedCountries
import com.telvinor.android.core.country.SetCountry
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo
import com.telvinor.android.domain.allowance.usecase.GetUserAllowance
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SidebarViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val dispatchers: CoroutineContextProvider,
    private val getLoyaltyPointsInfo: GetLoyaltyPointsInfo,
    private val userRepository: UserRepository,
    private val setCountry: SetCountry,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val getUserAllowance: GetUserAllowance,
    private val getLegalInfo: GetLegalInfo,
    private val sortCountries: GetSortedCountries,
    private val getStampCardFeature: GetStampCardFeature,
    private val getFeedbackForm: GetFeedbackForm,
    private val featureFlagClient: FeatureFlagClient,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Only init sets this to true. init never checks it itself, so calling init again starts the
     * loads again.
     */
    var initialized = false
        private set

    /**
     * These fields are exposed as read-only LiveData but are built as mutable holders, and this
     * class writes to them through mutable().
     */
    val loyaltyPoints: LiveData<LoyaltyPointsResult> = MutableLiveData()
    val loyaltyPointsError: LiveData<RequestError> = MutableLiveData()
    /**
     * This plain list is refilled in place by sortCountryList. It keeps its old contents when
     * sorting yields no success value.
     */
    val sortedCountries = arrayListOf<Country>()
    /**
     * This one-shot event only ever receives true, from updateLoggedInMissingEmailStatus.
     */
    val missingLoggedInEmail: LiveData<Boolean> = SingleLiveEvent()
    val takeawayPayStatus: LiveData<TakeawayPayStatusUiModel> = MutableLiveData()

    /**
     * The lookup starts as soon as the view model is built, and its single result is reused by
     * every await. A failed or null result counts as false.
     */
    private val stampCardFeatureAsync = async {
        getStampCardFeature.execute().getSuccessValueOrNull() ?: false
    }
    val feedbackFormFeature: LiveData<FeedbackFormDomainModel.SupportedFlow> = MutableLiveData()

    fun init() {
        initialized = true
        startTasks()
    }

    /**
     * This coroutine only calls onAuthenticationChanged, which launches the real work in a
     * coroutine of its own.
     */
    private fun startTasks() = launch {
        onAuthenticationChanged()
    }

    /**
     * Loyalty points load first, because loadLoyaltyPoints suspends until it is done.
     * loadAllowanceInfo then launches its own coroutine and returns without waiting for it.
     */
    fun onAuthenticationChanged() {
        launch {
            loadLoyaltyPoints()
            loadAllowanceInfo()
        }
    }

    /**
     * On success, points reach trackingManager only when isFreshCall is true and points is
     * non-null. On error, a cause that is not a RequestError posts null to loyaltyPointsError.
     */
    internal suspend fun loadLoyaltyPoints() {
        when (val result = getLoyaltyPointsInfo.execute()) {
            is Result.Success -> {
                loyaltyPoints.mutable().postValue(result.value)
                if (result.value.isFreshCall && result.value.points != null) {
                    trackingManager.setLoyaltyPoints(result.value.points.toString())
                }
            }
            is Result.Error -> loyaltyPointsError.mutable().postValue(result.cause as? RequestError)
        }
    }

    /**
     * runBlocking blocks the calling thread until the new country is stored. The reload that
     * follows is launched and is not waited for.
     */
    fun changeCountry(country: Country) {
        runBlocking {
            setCountry.execute(SetCountry.Parameters(country.isoCode))
            onAuthenticationChanged()
        }
    }

    /**
     * The language change happens synchronously. Payment methods then reload in the background,
     * and their result is discarded.
     */
    fun onSwitchLanguage(language: Language) {
        languageRepository.changeLanguage(language)
        launch { loadPaymentMethods.execute() }
    }

    fun trackRestaurantList(eventTitle: AnalyticsEventTitle) {
        trackingManager.trackRestaurantListPage(eventTitle, AnalyticsRestaurantListType.V2)
    }

    /**
     * A success with a non-null allowance posts Activated, with the amount formatted for the
     * current country and language. A null allowance or any non-success result posts Unavailable.
     */
    internal fun loadAllowanceInfo() {
        launch {
            when (val resultAllowance = getUserAllowance.execute(false)) {
                is TResult.Success -> {
                    val allowance = resultAllowance.value
                    if (allowance != null) {
                        takeawayPayStatus.mutable().postValue(
                            TakeawayPayStatusUiModel.Activated(
                                allowance.amount.asCurrencyString(getCountry(), language),
                                allowance.isAvailable,
                            ),
                        )
                    } else {
                        takeawayPayStatus.mutable().postValue(TakeawayPayStatusUiModel.Unavailable)
                    }
                }
                else -> {
                    takeawayPayStatus.mutable().postValue(TakeawayPayStatusUiModel.Unavailable)
                }
            }
        }
    }

    /**
     * Each assignment fetches the current country again and is skipped when it is null. The URLs
     * are written onto that country object, not onto a LiveData. Any throwable is logged and
     * swallowed.
     */
    fun fetchLegalUrls() {
        launch {
            try {
                when (val result = getLegalInfo.execute()) {
                    is Result.Success -> {
                        countryRepository.getCountry()?.takeawayPayCommercialUrl =
                            result.value.getUrlByLegalType(LegalInfoType.TAKEAWAY_PAY_COMMERCIAL)
                        countryRepository.getCountry()?.giftShopUrl =
                            result.value.getUrlByLegalType(LegalInfoType.GIFT_CARD)
                        countryRepository.getCountry()?.courierUrl =
                            result.value.getUrlByLegalType(LegalInfoType.COURIER)
                        countryRepository.getCountry()?.omnibusUrl =
                            result.value.getUrlByLegalType(LegalInfoType.OMNIBUS)
                    }

                    is Result.Error -> {
                        // On error only the commercial URL is set. The gift shop, courier and
                        // omnibus URLs keep whatever values they had.
                        countryRepository.getCountry()?.takeawayPayCommercialUrl =
                            "https://www.mealorder.example/pay/" // In case of an error we use the web url.
                    }
                }
            } catch (error: Throwable) {
                TakeawayLog.log(error)
            }
        }
    }

    /**
     * This blocks the caller until sorting finishes, so sortedCountries is ready as soon as the
     * call returns.
     */
    fun sortCountryList() {
        runBlocking {
            sortCountries.execute().successValue()?.let {
                sortedCountries.clear()
                sortedCountries.addAll(it)
            }
        }
    }

    fun trackStampCardsClick() {
        commonAnalyticsInteractor.trackScreenName(ScreenTracking.STAMP_CARDS_OVERVIEW)
        trackingManager.trackStampCardOverview()
    }

    /**
     * This runs on the io dispatcher. When the flag is on, it returns true without awaiting the
     * experiment. Otherwise both the experiment and a logged-in user are required.
     */
    fun getShouldShowStampCardsAsync(): Deferred<Boolean> = async(dispatchers.io) {
        if (featureFlagClient.get(FeatureFlag.ShowStampCardsOverview)) {
            true
        } else {
            stampCardFeatureAsync.await() && userRepository.user.isLoggedIn
        }
    }

    /**
     * Only the first flow located at SIDEBAR_MENU is posted. If the request fails or nothing
     * matches, nothing is posted and observers keep any earlier value.
     */
    fun getShouldShowGetFeedbackButton() = launch {
        val supportedFeedback = getFeedbackForm.execute().getSuccessValueOrNull()

        supportedFeedback
            ?.supportedFlows
            ?.find { it.flowLocation == FeedbackFormDomainModel.FlowLocation.SIDEBAR_MENU }
            ?.let {
                feedbackFormFeature.mutable().postValue(it)
            }
    }

    /**
     * This only ever raises the event, for a logged-in user whose email is null or blank. It never
     * posts false, so a fixed email does not clear it here.
     */
    fun updateLoggedInMissingEmailStatus() {
        val isUserLoggedIn = userRepository.user.isLoggedIn
        val userEmail = userRepository.user.email

        if (isUserLoggedIn && userEmail.isNullOrBlank()) {
            missingLoggedInEmail.mutable().postValue(true)
        }
    }
}
