/*
 * Tracks the age-restriction popup being seen, closed and accepted, and passes its data between
 * the popup and its observers. showConsentPopup must be called first: it stores the restaurant and
 * product ids, tracks the popup as seen and publishes the consent model. cancelConsent and
 * confirmConsent reuse those ids for tracking, and confirmConsent also passes the details on
 * through consentConfirmed. If either of them runs before showConsentPopup, the lateinit ids throw
 * UninitializedPropertyAccessException.
 */
package com.telvinor.android.ageverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.LiveEvent
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.PowerOfAttorneyDeclaration
import javax.inject.Inject

class AgeVerificationViewModel @Inject constructor(
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val featureManager: FeatureManager,
    dispatchers: CoroutineContextProvider,
) :
    BaseViewModel(dispatchers) {

    /**
     * A one-shot event carrying the accepted details; it is exposed as LiveData and written only
     * inside this class.
     */
    val consentConfirmed: LiveData<AgeVerificationDetailsUiModel> =
        LiveEvent()
    /**
     * The consent shown by the popup; it is read-only outside and written through mutable().
     */
    internal val consentRequired: LiveData<ConsentRequiredUiModel> = MutableLiveData()

    /**
     * These are assigned only in showConsentPopup and are read by all three tracking calls.
     */
    private lateinit var restaurantId: String
    private lateinit var productId: String
    fun showConsentPopup(consent: ConsentRequiredUiModel) {
        restaurantId = consent.details.restaurantId
        productId = consent.details.restrictedProductId
        trackingManager.trackRestrictionPopup(
            analyticsEventTitle = analyticsTitleManager.hasSeenRestrictionPopup,
            restaurantId = restaurantId,
            productId = productId,
        )
        // postValue may be called from any thread, and observers get the value on a later
        // main-thread pass. If it is posted twice before then, only the last value is delivered.
        consentRequired.mutable().postValue(consent)
    }

    internal fun cancelConsent() {
        trackingManager.trackRestrictionPopup(
            analyticsEventTitle = analyticsTitleManager.hasClosedRestrictionPopup,
            restaurantId = restaurantId,
            productId = productId,
        )
    }

    internal fun confirmConsent(details: AgeVerificationDetailsUiModel) {
        trackingManager.trackRestrictionPopup(
            analyticsEventTitle = analyticsTitleManager.hasAcceptedRestrictionPopup,
            restaurantId = restaurantId,
            productId = productId,
        )
        // The details are emitted only after the acceptance has been tracked.
        consentConfirmed(details)
    }

    fun showPowerOfAttorneyDeclaration(): Boolean {
        // The current value of the PowerOfAttorneyDeclaration feature is read on every call, so
        // each emission uses the latest flag.
        return (featureManager[PowerOfAttorneyDeclaration()].value)
    }
}
