/*
 * Answers feature-flag and feature-variable queries by delegating to featureSource, but lets the
 * static maps in the companion override results process-wide. get() remembers the last flag value
 * seen for each Feature in localDataSource and sends a tracking event only when a new value
 * differs from it. getVariable picks which featureSource getter to call from the runtime type of
 * defaultValue. The named accessors each build a fresh Feature instance per call and turn a null
 * answer into false, an empty set or null, without the tracking or mocking that get() does.
 */
package com.telvinor.android.optimizely.feature

import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.VagueAddressesFeature
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import javax.inject.Inject

class RemoteFeatureManager @Inject constructor(
    private val featureSource: FeatureSource,
    private val localDataSource: FeatureAccessedMemoryDataSource,
    private val trackingManager: TrackingManager,
    private val trackingEventTitleManager: AnalyticsTitleManager
) : FeatureManager,
    FeatureToggleRepository {

    /**
     * Companion state is shared by every instance, so setting these maps affects all callers until
     * they are cleared.
     */
    companion object {
        /**
         * When non-null, get() ignores featureSource entirely and uses getValue, so a feature key
         * missing from the map throws NoSuchElementException instead of falling back to
         * defaultValue.
         */
        var mockedFeatureFlags: Map<String, Boolean>? = null
        /**
         * Read only by getVariable; a stored value is cast unchecked to V, so a value of the wrong
         * type fails only where the caller uses it.
         */
        val mockedFeatureVariables: MutableMap<String, Any> = mutableMapOf()
    }

    override fun <T> get(param: Feature<T>, defaultValue: Boolean): FeatureResult<Boolean> {
        // Copied into a local because a mutable companion var cannot be smart-cast after the null
        // check.
        val mockedFlags = mockedFeatureFlags
        if (mockedFlags != null) {
            return FeatureResult(mockedFlags.getValue(param.featureKey))
        } else {
            // The memory entry is keyed by param.hashCode(), so whether separate Feature instances
            // share an entry depends on how Feature defines hashCode.
            val key = param.hashCode()
            val remote: Boolean? = featureSource.isEnabled(param.featureKey, param.attributes)

            // Stores and tracks only on change: first call with remote true stores true and tracks
            // once, and later calls returning true do nothing; a null remote is stored and
            // reported as false.
            localDataSource.get(key).let { isEnabled ->
                if (isEnabled != remote) {
                    // save the new value to memory to avoid tracking it again
                    localDataSource.set(key, obj = remote ?: false)
                    // track the value
                    trackingManager.trackFeatureToggleAccessed(
                        trackingEventTitleManager.featureToggleAccessed,
                        param.featureKey,
                        remote ?: false
                    )
                }
            }

            // defaultValue is used only when featureSource returns null, and in that case the
            // tracked value was false even if defaultValue is true.
            return if (remote != null) {
                FeatureResult(remote)
            } else {
                FeatureResult(defaultValue)
            }
        }
    }

    override fun <T, V : Any> getVariable(param: Feature<T>, defaultValue: V): FeatureResult<V> {
        // Mocked variables are looked up by featureKey alone, so one entry overrides every
        // variable of that feature.
        val featureVariable = mockedFeatureVariables[param.featureKey]

        return if (featureVariable != null) {
            FeatureResult(featureVariable as V)
        } else {
            // No variableKey means defaultValue without a query. Otherwise the type of
            // defaultValue chooses the getter: getVariable(f, 5) uses getIntegerVariable, a String
            // uses getStringVariable, a Boolean uses getBooleanVariable, a Double always yields
            // null and so returns defaultValue, and any other type is parsed as JSON into
            // defaultValue's runtime class.
            param.variableKey?.let { variableKey ->
                val variable = when (defaultValue) {
                    is Int -> featureSource.getIntegerVariable(param.featureKey, variableKey, param.attributes)
                    is String -> featureSource.getStringVariable(param.featureKey, variableKey, param.attributes)
                    is Double -> null
                    is Boolean -> featureSource.getBooleanVariable(param.featureKey, variableKey, param.attributes)
                    else -> featureSource.getJsonVariable(
                        param.featureKey,
                        variableKey,
                        param.attributes,
                        defaultValue::class
                    )
                }
                // A non-null result is cast unchecked to V; a null result falls back to
                // defaultValue.
                variable?.let {
                    FeatureResult(it as V)
                } ?: FeatureResult(defaultValue)
            } ?: FeatureResult(defaultValue)
        }
    }

    /**
     * The empty model is built only to obtain its class for JSON parsing; the result is null when
     * variableKey is null or the source returns null, and the mocked maps are not consulted.
     */
    override fun getChatConfiguration(): ZendeskCredentialsDomainModel? {
        val feature = ZendeskChat()
        return feature.variableKey?.let { variableKey ->
            featureSource.getJsonVariable(feature.featureKey, variableKey, feature.attributes, ZendeskCredentialsDomainModel("", "", "", "", null, emptyList())::class) as ZendeskCredentialsDomainModel?
        }
    }

    /**
     * Same pattern as getChatConfiguration, parsing into LoyaltyBannerDomainModel.
     */
    override fun getLoyaltyBannerContent(): LoyaltyBannerDomainModel? {
        val loyaltyBanner = LoyaltyBanner()
        return loyaltyBanner.variableKey?.let { variableKey ->
            featureSource.getJsonVariable(loyaltyBanner.featureKey, variableKey, loyaltyBanner.attributes, LoyaltyBannerDomainModel()::class) as LoyaltyBannerDomainModel?
        }
    }

    /**
     * Same pattern, parsing into FeatureTestCountryCodes; null when no variableKey or no value.
     */
    override fun getLoyaltyFeatureTestCountries(): FeatureTestCountryCodes? {
        val loyaltyTestingCountries = LoyaltyFeatureTestCountries()
        return loyaltyTestingCountries.variableKey?.let { variableKey ->
            featureSource.getJsonVariable(loyaltyTestingCountries.featureKey, variableKey, loyaltyTestingCountries.attributes, FeatureTestCountryCodes()::class) as FeatureTestCountryCodes?
        }
    }

    /**
     * No attributes are passed, a null variableKey becomes an empty key, and == true maps null to
     * false.
     */
    override fun getStampCardsFeature() = featureSource.getBooleanVariable<Any?>(StampCardsFeature().featureKey, StampCardsFeature().variableKey ?: "") == true

    /**
     * isEnabled with attributes; a null answer counts as disabled.
     */
    override fun getPaymentsHubEnabled(): Boolean {
        val paymentsHubFeature = PaymentsHub()
        return featureSource.isEnabled(paymentsHubFeature.featureKey, paymentsHubFeature.attributes) == true
    }

    override fun getMagnesDataCollectionEnabled(): Boolean {
        val magnesDataCollectionEnabled = MagnesDataCollectionEnabled()
        return featureSource.isEnabled(magnesDataCollectionEnabled.featureKey, magnesDataCollectionEnabled.attributes) == true
    }

    override fun getRecalculateDeliveryAreaEnabled(): Boolean {
        val recalculateDeliveryAreaEnabled = RecalculateDeliveryArea()
        return featureSource.isEnabled(recalculateDeliveryAreaEnabled.featureKey, recalculateDeliveryAreaEnabled.attributes) == true
    }

    /**
     * Same empty-key fallback and null-to-false mapping as getStampCardsFeature.
     */
    override fun isOmnibusEnabled() = featureSource.getBooleanVariable<Any?>(OmnibusEuConsumerLaw().featureKey, OmnibusEuConsumerLaw().variableKey ?: "") == true

    override fun isLimitNumberOfRatingsEnabled() = featureSource.getBooleanVariable<Any?>(LimitNumberOfRatings().featureKey, LimitNumberOfRatings().variableKey ?: "") == true

    /**
     * These three checks query isEnabled with attributes and treat null as false.
     */
    override fun isDynamicDeliveryFeeEnabled() = featureSource.isEnabled(DynamicDeliveryFee().featureKey, DynamicDeliveryFee().attributes) == true

    override fun isDuplicateOrderConfirmationEnabled() = featureSource.isEnabled(ConfirmDuplicateOrders().featureKey, ConfirmDuplicateOrders().attributes) == true

    override fun isServiceFeeEnabled() = featureSource.isEnabled(ServiceFee().featureKey, ServiceFee().attributes) == true

    /**
     * A missing variable key returns false without querying featureSource.
     */
    override fun shouldChargeServiceFeeWhenOrderIsCoveredByVoucherAndOrAllowance(): Boolean {
        val serviceFeeFullyRewardedBehaviour = ServiceFeeWhenFullOrderIsCoveredByVoucherAndOrAllowance()
        val serviceFeeFullyRewardedBehaviourVariableKey = serviceFeeFullyRewardedBehaviour.variableKey ?: return false
        return featureSource.getBooleanVariable(
            serviceFeeFullyRewardedBehaviour.featureKey,
            serviceFeeFullyRewardedBehaviourVariableKey,
            serviceFeeFullyRewardedBehaviour.attributes
        ) == true
    }

    /**
     * Returns an empty set when the feature has no variable key or the variable is null.
     */
    override fun getExcludedPaymentMethodIdsForServiceFee(): Set<String> {
        val excludedPaymentMethodIdsForServiceFee = ExcludedPaymentMethodIdsForServiceFee()
        val excludedPaymentMethodIdsForServiceFeeVariableKey = excludedPaymentMethodIdsForServiceFee.variableKey
            ?: return setOf()

        val excludedPaymentMethodIdsForServiceFeeVariable = featureSource.getStringVariable(
            excludedPaymentMethodIdsForServiceFee.featureKey,
            excludedPaymentMethodIdsForServiceFeeVariableKey,
            excludedPaymentMethodIdsForServiceFee.attributes
        )
        // Splits on commas with no trimming: "a,b,a" gives {"a","b"}, "a, b" gives {"a"," b"}, and
        // an empty string gives {""}.
        return excludedPaymentMethodIdsForServiceFeeVariable?.split(",")?.toSet() ?: setOf()
    }

    /**
     * Returns the nullable string as given, with an empty key when variableKey is null.
     */
    override fun getSecretCodePhrase() = featureSource.getStringVariable<Any?>(SecretCodePhrase().featureKey, SecretCodePhrase().variableKey ?: "")

    override fun isCostPerClickDisabled(): Boolean {
        val costPerClick = DisableCostPerClick()
        return featureSource.getBooleanVariable<Any?>(costPerClick.featureKey, costPerClick.variableKey ?: "") == true
    }

    override fun getVagueAddressesFeature() = VagueAddressesFeature(
        isEnabled = featureSource.getBooleanVariable<Any?>(VagueAddresses().featureKey, VagueAddresses().variableKey ?: "") == true
    )

    /**
     * Flag check without attributes; null means disabled.
     */
    override fun isProductDetailsPageEnabled() = featureSource.isEnabled<Any?>(ProductDetailsPage().featureKey) == true

    /**
     * The image toggle is a boolean variable of the same feature; a missing variable key yields
     * false.
     */
    override fun isImageOnProductDetailsPageEnabled(): Boolean {
        val productDetailsPage = ProductDetailsPage()
        val variableKey = productDetailsPage.variableKey ?: return false
        return featureSource.getBooleanVariable<Any?>(productDetailsPage.featureKey, variableKey) == true
    }

    override fun isAgeVerificationEnabled() = featureSource.isEnabled<Any?>(AgeVerification().featureKey) == true

    /**
     * Mocking here only gates the call: a mocked false returns null, while no map or a missing key
     * still reads from featureSource.
     */
    override fun getFeedbackForm(): FeedbackFormDomainModel? {
        val feedbackForm = FeedbackForm()

        return if (mockedFeatureFlags?.get(feedbackForm.featureKey) ?: true) {
            feedbackForm.variableKey?.let { variableKey ->
                featureSource.getJsonVariable(feedbackForm.featureKey, variableKey, feedbackForm.attributes, FeedbackFormDomainModel::class) as FeedbackFormDomainModel?
            }
        } else {
            null
        }
    }

    /**
     * The string from isActive() is used as the variable key for the boolean lookup.
     */
    override fun getRestaurantListDeepLinkV2Enabled(): Boolean {
        val feature = RestaurantListDeepLinkV2Enabled()
        return featureSource.getBooleanVariable<Any?>(feature.featureKey, feature.isActive()) == true
    }

    /**
     * This and the next four methods pass each feature's isActive value as the variable key, with
     * no attributes, and map null to false.
     */
    override fun getBrazeEnabled(): Boolean {
        val feature = BrazeEnabled()
        return featureSource.getBooleanVariable<Any?>(feature.featureKey, feature.isActive) == true
    }

    override fun getBrazeRestaurantListEnabled(): Boolean {
        val feature = BrazeRestaurantListEnabled()
        return featureSource.getBooleanVariable<Any?>(feature.featureKey, feature.isActive) == true
    }

    override fun getBrazeInboxEnabled(): Boolean {
        val feature = BrazeInboxEnabled()
        return featureSource.getBooleanVariable<Any?>(feature.featureKey, feature.isActive) == true
    }

    override fun getBrazePushNotificationsEnabled(): Boolean {
        val feature = BrazePushNotificationsEnabled()
        return featureSource.getBooleanVariable<Any?>(feature.featureKey, feature.isActive) == true
    }

    override fun getBrazeAfterOrderEnabled(): Boolean {
        val feature = BrazeAfterOrderEnabled()
        return featureSource.getBooleanVariable<Any?>(feature.featureKey, feature.isActive) == true
    }

    override fun isAppDeprecationEnabled() = featureSource.getBooleanVariable<Any?>(AppDeprecation().featureKey, AppDeprecation().variableKey ?: "") == true
}
