/*
 * Shows a stamp-card web page in a WebView and, when the page navigates to a host containing
 * "menu", returns that URL's last path segment to the caller as a restaurant slug. A caller builds
 * the launch Intent with starterIntent, which packs a StampCardsIntentData under
 * INTENT_DATA_EXTRA_KEY. onCreate injects dependencies, inflates the layout and calls
 * setWebViewSettings, which sets a jwt cookie for the page's host and loads the URL.
 * WebViewClientCallback catches each navigation; a match ends the activity with RESULT_OK and the
 * slug under RESTAURANT_SLUG_RESULT_KEY. Back presses step through WebView history first, and
 * cookies are flushed when the activity is destroyed.
 */
package com.telvinor.android.activity.content.stampcards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.databinding.ActivityStampCardsOverviewBinding
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

class StampCardsOverviewActivity : AppCompatActivity() {

    // region Injections
    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    @Inject
    lateinit var trackingManager: TrackingManager
    // endregion

    lateinit var binding: ActivityStampCardsOverviewBinding
    /**
     * The extra is read again on each access, and the !! throws if the activity was started
     * without it, so launch it through starterIntent.
     */
    private val stampCardsIntentData: StampCardsIntentData
        get() = intent.getParcelableExtra(INTENT_DATA_EXTRA_KEY)!!

    // region Lifecycle Callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit fields above are set only here, and only when the component exists;
        // onResume reads two of them.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        binding = ActivityStampCardsOverviewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Must run after setContentView, because it uses binding.webView.
        setWebViewSettings()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen is tracked again each time.
        trackingManager.trackScreenName(analyticsScreenNameManager.stampcard)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes the cookie store, including the jwt cookie set below, to persistent storage.
        CookieManager.getInstance().flush()
    }
    // endregion

    // region Setup
    private fun setWebViewSettings() {
        // Remote WebView debugging is turned on only for debuggable builds; the setting applies to
        // every WebView in the app.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        val cookieManager = CookieManager.getInstance()
        val jwtPathString = URI(stampCardsIntentData.stampCardsUrl).let {
            "https://.${it.host}"
        }

        cookieManager?.setCookie(jwtPathString, "jwt=${stampCardsIntentData.jwtToken}; secure")

        if (cookieManager == null) {
            TakeawayLog.log(Throwable("Stampcards - error when trying to set token cookie - cookieManager is null"))
        }

        binding.webView.apply {
            // The cookie is set above, before the page is requested.
            loadUrl(stampCardsIntentData.stampCardsUrl)
            settings.javaScriptEnabled = true
            webViewClient = WebViewClientCallback()
        }
    }
    // endregion

    // region Utils
    override fun onBackPressed() {
        // The toolbar arrow and the system back button both land here, so the activity closes only
        // once the web history is empty.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    private fun setActivityResultWithRestaurantSlug(url: String) {
        // When no slug is derived, the activity stays open, and the WebView stays on the current
        // page because the load was already cancelled.
        getRestaurantSlug(url)?.let {
            setResult(Activity.RESULT_OK, Intent().putExtra(RESTAURANT_SLUG_RESULT_KEY, it))
            finish()
        }
    }
    // endregion

    // region WebView inner classes
    private inner class WebViewClientCallback : WebViewClient() {
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true cancels the WebView's own load of the URL; returning false lets the
            // WebView load it.
            return if (urlPathContainsMenuKeyword(url)) {
                // navigate to Restaurant
                setActivityResultWithRestaurantSlug(url)
                true
            } else {
                // load in WebView
                false
            }
        }
    }
    // endregion

    companion object {
        const val INTENT_DATA_EXTRA_KEY = "stampcards_intent_data"
        const val RESTAURANT_SLUG_RESULT_KEY = "restaurant_slug_result"

        fun starterIntent(context: Context, intentData: StampCardsIntentData): Intent {
            return Intent(context, StampCardsOverviewActivity::class.java).putExtra(INTENT_DATA_EXTRA_KEY, intentData)
        }

        // region Helpers
        private const val MENU_HOST_PART = "menu"

        fun urlPathContainsMenuKeyword(url: String): Boolean {
            val uri = try { URI(url) } catch (e: URISyntaxException) { return false }
            uri.let {
                // A malformed URL never matches, and URI.host is null for a relative or opaque
                // URL, which never matches either.
                return it.host?.contains(MENU_HOST_PART) == true
            }
        }

        fun getRestaurantSlug(url: String): String? {
            URI(url).let {
                // For example, the path "/r/pizza-place" splits to ["", "r", "pizza-place"], which
                // gives "pizza-place"; a path ending in "/" gives an empty string.
                return it.path.split("/").lastOrNull()
            }
        }
        // endregion

        // region Inner Classes
        class StampCardsIntentData(
            val stampCardsUrl: String,
            val jwtToken: String?
        ) : Parcelable {

            /**
             * Fields must be read in the order writeToParcel writes them: the URL first, then the
             * token, which may be null.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(stampCardsUrl)
                dest.writeString(jwtToken)
            }

            /**
             * The companion is named CREATOR so that Android finds the static CREATOR field it
             * needs to rebuild this class from a Parcel.
             */
            companion object CREATOR : Parcelable.Creator<StampCardsIntentData> {
                override fun createFromParcel(parcel: Parcel): StampCardsIntentData {
                    return StampCardsIntentData(parcel)
                }

                override fun newArray(size: Int): Array<StampCardsIntentData?> {
                    return arrayOfNulls(size)
                }
            }
        }
        // endregion
    }
}
