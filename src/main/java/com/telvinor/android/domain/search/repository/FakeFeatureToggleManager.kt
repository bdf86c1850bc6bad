/*
 * Answers every feature-toggle query with a fixed constant and keeps no state, so results never
 * vary between calls or by country. Most toggles read false, and the config getters return null or
 * an empty set, which leaves those features off. Only age verification, the second restaurant-list
 * deep link, the product details page and its image, and vague addresses are switched on.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.VagueAddressesFeature
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

object FakeFeatureToggleManager : FeatureToggleRepository {
    /**
     * Null here means no secret phrase, no feedback form and no chat setup are configured.
     */
    override fun getSecretCodePhrase(): String? = null
    override fun getFeedbackForm(): FeedbackFormDomainModel? = null
    override fun getChatConfiguration(): ZendeskCredentialsDomainModel? = null

    /**
     * False, so no service fee is charged when a voucher or allowance covers the order;
     * isServiceFeeEnabled below is also false.
     */
    override fun shouldChargeServiceFeeWhenOrderIsCoveredByVoucherAndOrAllowance(): Boolean {
        return false
    }

    override fun getExcludedPaymentMethodIdsForServiceFee(): Set<String> {
        return emptySet()
    }

    override fun getLoyaltyBannerContent(): LoyaltyBannerDomainModel? = null

    override fun getLoyaltyFeatureTestCountries(): FeatureTestCountryCodes? = null

    override fun getPaymentsHubEnabled(): Boolean = false

    override fun isAgeVerificationEnabled(): Boolean = true

    override fun getBrazeEnabled(): Boolean = false

    override fun getRecalculateDeliveryAreaEnabled(): Boolean = false

    override fun getBrazeAfterOrderEnabled(): Boolean = false

    override fun getBrazeInboxEnabled(): Boolean = false

    override fun getRestaurantListDeepLinkV2Enabled(): Boolean = true

    override fun getBrazePushNotificationsEnabled(): Boolean = false

    override fun getBrazeRestaurantListEnabled(): Boolean = false

    override fun isLimitNumberOfRatingsEnabled(): Boolean = false

    override fun isServiceFeeEnabled(): Boolean = false

    /**
     * The name is negated, so false here means cost per click stays enabled.
     */
    override fun isCostPerClickDisabled(): Boolean = false

    override fun isDuplicateOrderConfirmationEnabled(): Boolean = false

    override fun getMagnesDataCollectionEnabled(): Boolean = false

    override fun isDynamicDeliveryFeeEnabled(): Boolean = false

    override fun getStampCardsFeature(): Boolean = false

    override fun isOmnibusEnabled(): Boolean = false

    override fun isAppDeprecationEnabled(): Boolean = false

    override fun isProductDetailsPageEnabled(): Boolean = true

    override fun isImageOnProductDetailsPageEnabled(): Boolean = true

    /**
     * Constructs a new instance with true on every call.
     */
    override fun getVagueAddressesFeature(): VagueAddressesFeature = VagueAddressesFeature(true)
}
