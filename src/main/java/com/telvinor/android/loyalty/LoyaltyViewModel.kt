/*
 * Loads the loyalty banner content, maps its modal part to a UI model posted on uiModel, and
 * reports display, close and shop-click events to tracking. The close and shop actions reach the
 * view as callbacks stored inside the UI model; calling them tracks the action and then posts the
 * matching event. setArguments must run before init, because every tracking method reads the
 * lateinit referralScreen and would throw if it were unset.
 */
package com.telvinor.android.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerModalDomainModel
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoyaltyViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getLoyaltyBannerContent: GetLoyaltyBannerContent,
    private val loyaltyUiMapper: LoyaltyModalUiMapper
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Set only by setArguments and read by all three tracking methods to choose the banner screen
     * reported to analytics.
     */
    private lateinit var referralScreen: OrderDetailsReferralScreen

    /**
     * Exposed as read-only and written here through mutable(); it receives null when the fetch
     * fails or carries no modal.
     */
    val uiModel: LiveData<LoyaltyModalUiModel?> = MutableLiveData()
    /**
     * Posted with Unit only after the shop click has been tracked.
     */
    val openLoyaltyShop: LiveData<Unit?> = SingleLiveEvent()
    val closeLoyaltyModal: LiveData<Unit?> = SingleLiveEvent()

    fun setArguments(referralScreen: OrderDetailsReferralScreen) {
        this.referralScreen = referralScreen
    }

    /**
     * The "seen" event is tracked before the fetch starts, so it is recorded even if loading the
     * content later fails.
     */
    fun init() {
        trackHasSeenBottomSheet()
        fetchData()
    }

    private fun fetchData() {
        launch {
            // A failed result, a missing copy or a missing modal all collapse to null, which the
            // mapper passes through as a null UI model.
            val domainModel =
                getLoyaltyBannerContent.execute().successValueOrNull?.copy?.modal
            // postValue is used because this runs inside a launched coroutine rather than directly
            // on the caller's thread.
            uiModel.mutable().postValue(getLoyaltyBannerUiModel(domainModel))
        }
    }

    /**
     * Uses the language held by the base class and binds the modal's buttons to this view model's
     * close and shop handlers.
     */
    private fun getLoyaltyBannerUiModel(domainModel: LoyaltyBannerModalDomainModel?): LoyaltyModalUiModel? =
        loyaltyUiMapper.mapToUiModel(domainModel, language, { closeLoyaltyModal() }, { openLoyaltyShop() })

    private fun closeLoyaltyModal() {
        trackHasClosedBottomSheet()
        closeLoyaltyModal.mutable().postValue(Unit)
    }

    private fun openLoyaltyShop() {
        trackHasClickedLoyaltyShop()
        openLoyaltyShop.mutable().postValue(Unit)
    }

    private fun trackHasSeenBottomSheet() {
        // Both values of OrderDetailsReferralScreen map to two screens: CHECKOUT reports
        // CONFIRMATION, and every other value reports ORDER_DETAILS.
        val bannerReferralScreen = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
            else -> AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }

        trackingManager.trackHasSeenBanner(
            analyticsTitleManager.hasSeenBanner,
            bannerReferralScreen,
            AnalyticsCampaignBanner.BannerType.INTERSTITIAL,
            AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER.value
        )
    }

    /**
     * Public, unlike the other trackers, and also called by closeLoyaltyModal, so a close made
     * through the modal callback is already tracked.
     */
    fun trackHasClosedBottomSheet() {
        val bannerReferralScreen = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
            else -> AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }

        trackingManager.trackHasClosedBanner(
            analyticsTitleManager.hasClosedBanner,
            bannerReferralScreen,
            AnalyticsCampaignBanner.BannerType.INTERSTITIAL,
            AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER.value
        )
    }

    private fun trackHasClickedLoyaltyShop() {
        val bannerReferralScreen = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
            else -> AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }

        // Same arguments as the other trackers, plus LOYALTY_SHOP as the page the user goes to
        // next.
        trackingManager.trackHasClickedBanner(
            analyticsTitleManager.hasClickedBanner,
            bannerReferralScreen,
            AnalyticsCampaignBanner.BannerType.INTERSTITIAL,
            AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER.value,
            AnalyticsCampaignBanner.FollowingPage.LOYALTY_SHOP
        )
    }
}
