/*
 * Finds the feedback form for a flow location and the user's language, opens it, and reports view,
 * submit and dismiss outcomes to tracking. Call initialize first, because it sets referralScreen,
 * which every tracking method reads. The manager's callbacks then either publish the loaded
 * FormClient through feedbackForm or fire closeFeedback.
 */
package com.telvinor.android.getfeedback.presentation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.getfeedback.GetFeedbackManager
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.usabilla.sdk.ubform.sdk.entity.FeedbackResult
import com.usabilla.sdk.ubform.sdk.form.FormClient
import javax.inject.Inject
import kotlinx.coroutines.launch

class GetFeedbackViewModel @Inject constructor(
    private val getFeedbackManager: GetFeedbackManager,
    private val getFeedbackForm: GetFeedbackForm,
    private val getLanguage: GetLanguage,
    private val trackingManager: TrackingManager,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    /**
     * Exposed read-only and written through mutable() with postValue, so the value can be set from
     * any thread.
     */
    val feedbackForm: LiveData<FormClient> = MutableLiveData()
    /**
     * Fired after any tracked result and on load error, so the screen closes in both cases.
     */
    val closeFeedback: LiveData<Unit> = SingleLiveEvent()

    private lateinit var referralScreen: String

    fun initialize(
        feedbackSource: FeedbackFormDomainModel.FlowLocation,
        fragmentManager: FragmentManager
    ) {
        launch {
            // If the language lookup fails, no form opens and referralScreen stays unset, so the
            // tracking methods would throw.
            val language = getLanguage.execute().getSuccessValueOrNull() ?: return@launch
            referralScreen =
                when (feedbackSource) {
                    // Only SIDEBAR_MENU maps to a screen name; every other location is tracked
                    // with an empty referral.
                    FeedbackFormDomainModel.FlowLocation.SIDEBAR_MENU -> AnalyticsScreenName.SIDE_MENU.screenName
                    else -> ""

                }
            // Open the passive form matching both the flow location and the current language
            getFeedbackForm.execute().getSuccessValueOrNull()
                ?.supportedFlows
                ?.firstOrNull { it.flowLocation == feedbackSource }
                ?.passiveForms
                ?.firstOrNull { it.language == language.iso }
                ?.also {
                    // Reached only if the first matching flow has a passive form in language.iso;
                    // any null along the chain skips this call.
                    getFeedbackManager.openFeedbackForm(
                        it.formId,
                        fragmentManager,
                        ::onLoadFeedbackSuccess,
                        ::onFormLoadError
                    )
                }
        }
    }

    fun trackGetFeedbackEvents(feedbackResult: FeedbackResult) {
        // isSent true records a submission; false records a dismissal.
        if (feedbackResult.isSent) {
            trackingManager.trackHasSubmittedFeedbackSurvey(referralScreen)
        } else {
            trackingManager.trackHasDismissFeedbackSurvey(referralScreen)
        }
        closeFeedback.mutable()()
    }

    fun trackHasViewFeedbackSurvey() {
        trackingManager.trackHasViewFeedbackSurvey(referralScreen)
    }

    private fun onLoadFeedbackSuccess(form: FormClient) {
        feedbackForm.mutable().postValue(form)
    }

    private fun onFormLoadError() {
        closeFeedback.mutable()()
    }

}
