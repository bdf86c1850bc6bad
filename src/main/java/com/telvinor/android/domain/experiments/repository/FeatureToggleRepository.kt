package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.VagueAddressesFeature
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

/**
 * Repository interface used to abstract the feature toggle data source
 */
interface FeatureToggleRepository {

    /**
     * Returns true if the service fee is enabled
     */
    fun isServiceFeeEnabled(): Boolean
    /**
     * Decides whether the service fee still applies when a voucher, an allowance, or both cover
     * the order.
     */
    fun shouldChargeServiceFeeWhenOrderIsCoveredByVoucherAndOrAllowance(): Boolean
    /**
     * Orders paid with any of these payment method ids are excluded from the service fee.
     */
    fun getExcludedPaymentMethodIdsForServiceFee(): Set<String>

    /**
     * Returns true if omnibus is enabled
     */
    fun isOmnibusEnabled(): Boolean

    /**
     * Supplies the credentials the support chat needs to start.
     */
    fun getChatConfiguration(): ZendeskCredentialsDomainModel?

    /**
     * Returns true if stamp cards are enabled.
     */
    fun getStampCardsFeature(): Boolean

    fun getLoyaltyBannerContent(): LoyaltyBannerDomainModel?

    fun getFeedbackForm(): FeedbackFormDomainModel?

    /**
     * Returns the phrase configured as the secret code.
     */
    fun getSecretCodePhrase(): String?

    /**
     * Returns true if Braze is enabled
     */
    fun getBrazeEnabled(): Boolean
    /**
     * These narrower toggles cover separate surfaces; getBrazeEnabled is the general switch.
     */
    fun getBrazePushNotificationsEnabled(): Boolean
    fun getBrazeInboxEnabled(): Boolean
    fun getBrazeRestaurantListEnabled(): Boolean
    fun getBrazeAfterOrderEnabled(): Boolean

    /**
     * Returns the country codes enabled for the loyalty feature test
     */
    fun getLoyaltyFeatureTestCountries(): FeatureTestCountryCodes?

    /** Returns true if the new Product Details page is shown */
    fun isProductDetailsPageEnabled(): Boolean

    /** Returns true if the images in the Product Details page are shown */
    fun isImageOnProductDetailsPageEnabled(): Boolean

    /**
     * Returns the vague addresses feature configuration
     * */
    fun getVagueAddressesFeature(): VagueAddressesFeature

    /** Returns true if limit number of ratings is enabled */
    fun isLimitNumberOfRatingsEnabled(): Boolean

    /**
     * Returns true if magnes data collection is enabled
     * */
    fun getMagnesDataCollectionEnabled(): Boolean

    /**
     * Returns true if Dynamic Delivery Fee Experiment is enabled
     */
    fun isDynamicDeliveryFeeEnabled(): Boolean

    /** Returns true if Recalculate DeliveryFee when Delivery Address is changed is enabled */
    fun getRecalculateDeliveryAreaEnabled(): Boolean

    /** Returns true if Duplicate order confirmation popup is enabled */
    fun isDuplicateOrderConfirmationEnabled(): Boolean

    /** Returns true if the Payments Hub experiment is enabled */
    fun getPaymentsHubEnabled(): Boolean

    /** Returns true if the App Deprecation feature is enabled */
    fun isAppDeprecationEnabled(): Boolean

    /**
     * Returns true if the second version of restaurant list deep links is enabled.
     */
    fun getRestaurantListDeepLinkV2Enabled(): Boolean

    /**
     * Returns true if age verification is enabled.
     */
    fun isAgeVerificationEnabled(): Boolean

    /**
     * Negative sense: true means cost per click is turned off.
     */
    fun isCostPerClickDisabled(): Boolean
}
