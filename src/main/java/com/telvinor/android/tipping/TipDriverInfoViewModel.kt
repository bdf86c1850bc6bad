/*
 * Builds the tipping info content for the user's country and handles the footer action. On a
 * footer tap it records a support-link analytics event, posts a help center signal and then posts
 * a close signal. State is exposed as read-only LiveData and written internally through mutable().
 * The order number and referral screen must be supplied by setArguments before the footer action
 * runs, because the tracking coroutine reads both late-initialised fields.
 */
package com.telvinor.android.tipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.tipping.presentation.TipDriverInfoUiModel
import com.telvinor.android.tipping.presentation.TipDriverInfoUiModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class TipDriverInfoViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val uiModelFactory: TipDriverInfoUiModelFactory,
    private val getPartnerType: GetPartnerType
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {
    /**
     * Written with postValue through mutable(); observers see only the LiveData type.
     */
    val uiState: LiveData<TipDriverInfoUiModel> = MutableLiveData()
    val openHelpCenterPage: LiveData<Unit> = SingleLiveEvent<Unit>()
    val close: LiveData<Unit> = SingleLiveEvent<Unit>()
    private lateinit var orderNumber: String
    private lateinit var referralScreen: OrderDetailsReferralScreen

    /**
     * Has to run before openHelpCenter; otherwise reading the lateinit fields in the tracking
     * coroutine throws.
     */
    fun setArguments(orderNumber: String, referralScreen: OrderDetailsReferralScreen) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
    }

    fun init() {
        launch {
            // postValue is used because this runs inside a launched coroutine. The lambda hands
            // openHelpCenter to the model as its footer action.
            uiState.mutable().postValue(
                uiModelFactory.make(getCountry()) { openHelpCenter() }
            )
        }
    }

    fun trackScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.tippingInfo)
    }

    /**
     * Tracking is only launched here, not awaited, so the help center and close signals are posted
     * without waiting for it to finish.
     */
    internal fun openHelpCenter() {
        trackHasClickedCustomerSupportLinkInTippingInfo()
        openHelpCenterPage.mutable().postValue(Unit)
        close()
    }

    private fun trackHasClickedCustomerSupportLinkInTippingInfo() {
        launch {
            trackingManager.trackHasClickedCustomerSupportLink(
                analyticsTitleManager.hasClickedCustomerSupportLink,
                orderNumber,
                getReferralScreen(),
                AnalyticsClickedSupportLink.SupportType.HELP_CENTER,
                partnerType = getPartnerType.execute().getSuccessValueOrNull()
            )
        }
    }

    fun getReferralScreen(): AnalyticsClickedSupportLink.ReferralScreen {
        // For example, CHECKOUT maps to CONFIRMATION, and every other referral screen maps to
        // ORDER_DETAIL.
        return if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            AnalyticsClickedSupportLink.ReferralScreen.CONFIRMATION
        } else {
            AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL
        }
    }

    /**
     * The fragment observes this signal and dismisses the bottom sheet.
     */
    private fun close() {
        close.mutable().postValue(Unit)
    }
}
