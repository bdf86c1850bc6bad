// Stand-in for the Usabilla SDK (com.usabilla.sdk.ubform.Usabilla): a feedback service that hands out forms; no campaigns are defined for the app.
package com.usabilla.sdk.ubform

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.usabilla.sdk.ubform.sdk.form.FormFragment
import com.usabilla.sdk.ubform.sdk.form.model.UsabillaTheme

object Usabilla {

    private const val TAG = "Usabilla"

    private val mainHandler = Handler(Looper.getMainLooper())

    private var appId: String? = null
    private var debugEnabled = false
    private var theme = UsabillaTheme()
    private var fragmentManager: FragmentManager? = null
    private val customVariables = LinkedHashMap<String, Any>()
    private val preloadedFormIds = LinkedHashSet<String>()
    private val sentEvents = ArrayList<String>()

    /** Keeps the app id; the SDK reports ready on the main thread, as after its campaign fetch. */
    fun initialize(
        context: Context,
        appId: String? = null,
        httpClient: Any? = null,
        callback: UsabillaReadyCallback? = null
    ) {
        this.appId = appId
        log("initialized for app ${appId ?: "(none)"}")
        callback?.let { mainHandler.post { it.onUsabillaInitialized() } }
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun setTheme(theme: UsabillaTheme) {
        this.theme = theme
    }

    fun setCustomVariables(variables: Map<String, Any>) {
        customVariables.clear()
        customVariables.putAll(variables)
    }

    /** The fragment manager a campaign would be shown in. */
    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /** Campaigns are triggered by events; none are defined for this app, so nothing is shown. */
    fun sendEvent(context: Context, event: String) {
        sentEvents.add(event)
        log("event '$event': no campaign targets it")
    }

    /**
     * Loads the form [formId] and hands back its client on the main thread, then the text of the
     * form's main button; a blank id fails to load.
     */
    fun loadFeedbackForm(
        formId: String,
        screenshot: Bitmap? = null,
        theme: UsabillaTheme? = null,
        callback: UsabillaFormCallback? = null
    ) {
        val formTheme = theme ?: this.theme
        mainHandler.post {
            // Any non-blank id loads and the screenshot is dropped; the real SDK fetches the form
            // by id and can fail.
            if (formId.isBlank()) {
                log("form id is blank, can't load the form")
                callback?.formLoadFail()
            } else {
                callback?.formLoadSuccess(FormFragment.newInstance(formId, formTheme))
                callback?.mainButtonTextUpdated(FormFragment.SEND_BUTTON_TEXT)
            }
        }
    }

    fun preloadFeedbackForms(formIds: List<String>) {
        // Only remembers the ids; nothing is downloaded, unlike the real SDK.
        preloadedFormIds.addAll(formIds.filter { it.isNotBlank() })
    }

    /** Forgets the campaign state (the events seen so far), then reports ready on the main thread. */
    fun resetCampaignData(context: Context, callback: UsabillaReadyCallback? = null) {
        sentEvents.clear()
        callback?.let { mainHandler.post { it.onUsabillaInitialized() } }
    }

    private fun log(message: String) {
        if (debugEnabled) Log.d(TAG, message)
    }
}
