package com.telvinor.android.common.getfeedback

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.usabilla.sdk.ubform.sdk.form.FormClient

/**
 * The callbacks report completion asynchronously. Callers should not assume the form or campaign
 * is ready when a method returns.
 */
interface GetFeedbackManager {
    /**
     * @param appId GetFeedback App Identifier
     * @param onInitialized Callback indicating initialization has finished
     */
    fun initialize(appId: String, onInitialized: () -> Unit = {})

    /**
     * @param formId GetFeedback Form Identifier
     * @param fragmentManager FragmentManager used to show the form
     * @param onFormLoad Callback indicating we got a FormClient instance
     * @param onFormLoadError Callback indicating there was an error
     * @param onButtonTextUpdated Callback indicating the button text has been updated
     */
    fun openFeedbackForm(
        formId: String,
        fragmentManager: FragmentManager,
        onFormLoad: (FormClient) -> Unit,
        onFormLoadError: () -> Unit = {},
        onButtonTextUpdated: (String) -> Unit = {}
    )

    /**
     * @param formIds List of formIds
     */
    fun preLoadFeedbackForms(formIds: List<String>)

    /**
     * @param variables Defined GetFeedback variables
     */
    fun setCustomVariables(variables: Map<String, Any>)

    /**
     * @param event Event that might trigger a campaign on GetFeedback
     */
    fun triggerActiveCampaign(context: Context, fragmentManager: FragmentManager, event: String)

    /**
     * Resets the campaign state.
     *
     * @param onResetCampaign Callback invoked once the reset is done
     */
    fun resetCampaign(onResetCampaign: () -> Unit = {})
}
