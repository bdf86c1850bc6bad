package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.VagueAddressesFeature
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

/**
 * Fixed toggle values. Only age verification, deep link v2, product details page, product image
 * and vague addresses are on; every other flag is off or null.
 */
object FakeFeatureToggleManager : FeatureToggleRepository {
    override val secretCodePhrase: String?
        get() = null
    override val feedbackForm: FeedbackFormDomainModel?
        get() = null
    override val chatConfiguration: ZendeskCredentialsDomainModel?
        get() = null

    /**
     * With this off, no service fee is charged when a voucher or allowance covers the order.
     */
    override fun shouldChargeServiceFeeWhenOrderIsCoveredByVoucherAndOrAllowance(): Boolean {
        return false
    }

    /**
     * Empty, so no payment method is excluded from the service fee.
     */
    override fun getExcludedPaymentMethodIdsForServiceFee(): Set<String> {
        return emptySet()
    }

    override val loyaltyBannerContent: LoyaltyBannerDomainModel?
        get() = null

    override val loyaltyFeatureTestCountries: FeatureTestCountryCodes?
        get() = null

    override val paymentsHubEnabled: Boolean
        get() = false

    /**
     * On, so flows that check age verification take their verified-path branch.
     */
    override val isAgeVerificationEnabled: Boolean
        get() = true

    override val brazeEnabled: Boolean
        get() = false

    override val recalculateDeliveryAreaEnabled: Boolean
        get() = false

    override val brazeAfterOrderEnabled: Boolean
        get() = false

    override val brazeInboxEnabled: Boolean
        get() = false

    /**
     * On, so restaurant list deep links take the v2 handling.
     */
    override val restaurantListDeepLinkV2Enabled: Boolean
        get() = true

    override val brazePushNotificationsEnabled: Boolean
        get() = false

    override val brazeRestaurantListEnabled: Boolean
        get() = false

    override val isLimitNumberOfRatingsEnabled: Boolean
        get() = false

    override val isServiceFeeEnabled: Boolean
        get() = false

    override val isCostPerClickDisabled: Boolean
        get() = false

    override val isDuplicateOrderConfirmationEnabled: Boolean
        get() = false

    override val magnesDataCollectionEnabled: Boolean
        get() = false

    override val isDynamicDeliveryFeeEnabled: Boolean
        get() = false

    override val stampCardsFeature: Boolean
        get() = false

    override val isOmnibusEnabled: Boolean
        get() = false

    override val isAppDeprecationEnabled: Boolean
        get() = false

    /**
     * Both product details flags are on, so the details page shows with its image.
     */
    override val isProductDetailsPageEnabled: Boolean
        get() = true

    override val isImageOnProductDetailsPageEnabled: Boolean
        get() = true

    /**
     * Built anew on every read with the feature enabled, so two reads are equal but not the same
     * instance.
     */
    override val vagueAddressesFeature: VagueAddressesFeature
        get() = VagueAddressesFeature(true)
}
