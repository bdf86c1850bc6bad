/*
 * Wraps the Usabilla SDK so callers can send campaign events and custom variables before the SDK
 * has finished starting. Until the ready callback passed from initialize fires, events are queued
 * with their fragment manager and variables are merged into a cache. That callback then flushes
 * the variables, then the events, and sets the initialized flag. Form opening is not queued: it
 * reports a load error at once when the SDK is not ready. Resetting the campaign empties the SDK's
 * variables and sets the flag again when the SDK reports ready.
 */
package com.telvinor.android.getfeedback.manager

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.telvinor.android.common.getfeedback.GetFeedbackManager
import com.telvinor.android.ui.R
import com.usabilla.sdk.ubform.Usabilla
import com.usabilla.sdk.ubform.UsabillaFormCallback
import com.usabilla.sdk.ubform.UsabillaReadyCallback
import com.usabilla.sdk.ubform.sdk.form.FormClient
import com.usabilla.sdk.ubform.sdk.form.model.UbFonts
import com.usabilla.sdk.ubform.sdk.form.model.UsabillaTheme
import javax.inject.Inject

/**
 * Wrapper class to interact with GetFeedback through [Usabilla].
 */
class GetFeedbackManagerImpl @Inject constructor(
    private val usabilla: Usabilla,
    private val context: Context
) : GetFeedbackManager {

    /**
     * Set to true only inside the ready callbacks and never set back to false; it decides between
     * calling the SDK directly and caching.
     */
    private var isInitialized: Boolean = false

    /** Defines a map for the custom variables to send to [Usabilla]. */
    private val customVariablesCache: MutableMap<String, Any> = mutableMapOf()

    /**
     * Defines the events queue to send to [Usabilla]. When it can be sent to [Usabilla], it's removed
     * from the list. It's a list based on a pair of (event, FragmentManager).
     */
    private val eventQueue: MutableList<Pair<String, FragmentManager>> = mutableListOf()

    override fun initialize(appId: String, onInitialized: () -> Unit) {
        usabilla.apply {
            // Queued work is flushed only when this ready callback fires, not when initialize
            // returns.
            initialize(context, appId, null, usabillaReadyCallback(onInitialized))
            setDebugEnabled(false)
            val usabillaTheme = UsabillaTheme(
                UbFonts(R.font.jet_sans_regular, textSize = 16, titleSize = 14)
            )
            setTheme(usabillaTheme)
        }
    }

    private fun usabillaReadyCallback(onInitialized: () -> Unit): UsabillaReadyCallback {
        return object : UsabillaReadyCallback {
            override fun onUsabillaInitialized() {
                isInitialized = true

                // Set custom variables to Usabilla
                if (customVariablesCache.isNotEmpty()) {
                    // Pushed in one call, then cleared so the same cached values are not sent
                    // twice.
                    usabilla.setCustomVariables(customVariablesCache)
                    customVariablesCache.clear()
                }

                // Send events to Usabilla
                if (eventQueue.isNotEmpty()) {
                    // Each event reapplies the fragment manager it was queued with before sending,
                    // and events go out in the order they were queued.
                    eventQueue.forEach { event ->
                        usabilla.updateFragmentManager(event.second)
                        usabilla.sendEvent(context, event.first)
                    }
                    eventQueue.clear()
                }

                // The caller's callback runs only after both flushes have finished.
                onInitialized()
            }
        }
    }

    override fun openFeedbackForm(
        formId: String,
        fragmentManager: FragmentManager,
        onFormLoad: (FormClient) -> Unit,
        onFormLoadError: () -> Unit,
        onButtonTextUpdated: (String) -> Unit
    ) {
        // Before initialization the request is dropped and onFormLoadError is called immediately.
        if (isInitialized) {
            usabilla.updateFragmentManager(fragmentManager)
            usabilla.loadFeedbackForm(formId, null, null, object : UsabillaFormCallback {
                override fun formLoadSuccess(form: FormClient) {
                    onFormLoad(form)
                }

                override fun formLoadFail() {
                    onFormLoadError()
                }

                override fun mainButtonTextUpdated(text: String) {
                    onButtonTextUpdated(text)
                }
            })
        } else {
            onFormLoadError()
        }
    }

    override fun triggerActiveCampaign(
        context: Context,
        fragmentManager: FragmentManager,
        event: String
    ) {
        if (isInitialized) {
            usabilla.updateFragmentManager(fragmentManager)
            usabilla.sendEvent(context, event)
        } else {
            // The fragment manager is held with the event until the ready callback sends it.
            eventQueue.add(Pair(event, fragmentManager))
        }
    }

    override fun setCustomVariables(variables: Map<String, Any>) {
        if (isInitialized) {
            usabilla.setCustomVariables(variables)
        } else {
            // putAll merges, so a later value for the same key replaces an earlier one; caching
            // {a=1} and then {a=2, b=3} flushes {a=2, b=3}.
            customVariablesCache.putAll(variables)
        }
    }

    override fun preLoadFeedbackForms(formIds: List<String>) {
        // Passed straight through without checking the initialized flag.
        usabilla.preloadFeedbackForms(formIds)
    }

    override fun resetCampaign(onResetCampaign: () -> Unit) {
        usabilla.apply {
            // An empty map is set on the SDK before its campaign data is reset.
            setCustomVariables(emptyMap())
            resetCampaignData(
                context,
                object : UsabillaReadyCallback {
                    override fun onUsabillaInitialized() {
                        // This ready callback marks the manager initialized but does not flush the
                        // event queue or the variable cache.
                        isInitialized = true
                        onResetCampaign()
                    }
                }
            )
        }
    }
}
