/*
 * Shows the pay web page in an embedded WebView, with session cookies supplied by
 * TakeawayPayOverviewViewModel. onCreate reads an optional inner path, asks the view model for
 * cookie parameters, sets up the WebView and observes the view model. Each cookie model replaces
 * the stored cookies and then either loads the page or reloads it. The view model can also ask for
 * a token refresh, which requests cookies again, or for a login, whose result leads to a delayed
 * new request or closes the screen. Geolocation prompts from the page are answered through runtime
 * permission requests and, if needed, the app settings screen.
 */
package com.telvinor.android.activity.content.allowance.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.performance.isPermissionGranted
import com.telvinor.android.common.tools.isLocationPermissionDeniedWithDoNotAskAgain
import com.telvinor.android.common.tools.isLocationPermissionGranted
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel
import com.telvinor.android.databinding.ActivityTakeawayPayWebviewBinding
import com.telvinor.android.domain.deeplink.DeepLinkParametersType
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import javax.inject.Inject

/**
 * Suppresses the lint warning for turning on JavaScript, which setWebViewSettings does for the
 * page and for the exposed view model interface.
 */
@SuppressLint("SetJavaScriptEnabled")
/**
 * The Pay WebView Activity. It allows to show an embedded browser to show the main Pay URL.
 * It is responsible of cookies handling, some JS flags, location permission and embedded URLs (such as
 * mailto or pdf).
 */
class TakeawayPayWebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * WebView progress runs from 0 to 100, so only a finished load hides the progress bar and
         * shows the page.
         */
        private const val WEB_VIEW_MAX_PROGRESS = 100

        /**
         * Delay in milliseconds between a successful login and the next request for cookie
         * parameters.
         */
        private const val REFRESH_DELAY_TIME = 500L

        /**
         * Passed with "/allowance" to TakeawayConfiguration.hostOr, whose result is both the URL
         * the cookies are set for and the page that is loaded.
         */
        private const val TAP_CONSUMER_WEB_URL = "https://consumer.payments.example/pay"
        /**
         * Request code that onRequestPermissionsResult matches to pass a grant result to the
         * stored geolocation callback.
         */
        const val CALLBACK_LOCATION_PERMISSION = 107

        /**
         * This method allows to return the correct [Intent] to open or deeplink to this Activity.
         * @return new [Intent]
         */
        @JvmStatic
        fun starterIntent(context: Context): Intent {
            // Carries no PATH extra, so an activity started this way has isDeeplink false and
            // loads the page with no inner path.
            return Intent(context, TakeawayPayWebViewActivity::class.java)
        }
    }

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languageRepository: LanguageRepository

    lateinit var binding: ActivityTakeawayPayWebviewBinding
    /**
     * Lazy, so the view model is built only on first use, after onCreate has injected
     * viewModelFactory.
     */
    private val overviewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TakeawayPayOverviewViewModel::class.java]
    }
    private var cookieManager: CookieManager? = null
    /**
     * True when the PATH extra is not blank; it is passed unchanged to every
     * loadWebViewCookieParams call.
     */
    private var isDeeplink: Boolean = false

    /**
     * Callback and origin from the latest geolocation prompt, kept so the permission and settings
     * launchers can answer the page later; each new prompt overwrites them.
     */
    private var geolocationPermissionsCallback: GeolocationPermissions.Callback? = null
    private var callbackOrigin: String? = null
    /**
     * Set when the user comes back from the settings screen and never cleared here, so later
     * prompts without permission are denied at once instead of asking again.
     */
    private var isBackFromSettings = false
    /**
     * Appended to the web URL on a first load; empty means the base page.
     */
    private var urlInnerPagePath: String = ""

    private val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isBackFromSettings = true
            // Reports the permission state as it is after settings; retain is false, so WebView
            // does not remember the answer for the origin.
            geolocationPermissionsCallback?.invoke(
                callbackOrigin,
                this.isLocationPermissionGranted(),
                false
            )
        }

    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                // Fine location is checked first; coarse location alone still grants access to the
                // page, so either one answers true.
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    // Precise location access granted.
                    geolocationPermissionsCallback?.invoke(callbackOrigin, true, false)
                }
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    // Only approximate location access granted.
                    geolocationPermissionsCallback?.invoke(callbackOrigin, true, false)
                }
                // Neither permission was granted and the system will not ask again, so the app
                // details settings open, and locationSettingsLauncher answers the callback on
                // return.
                this.isLocationPermissionDeniedWithDoNotAskAgain() -> {
                    //The permission was denied with "Do not ask again"
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this app's package name targets this app's own
                    // details screen.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    locationSettingsLauncher.launch(intent)
                }
                else -> {
                    // No location access granted.
                    geolocationPermissionsCallback?.invoke(callbackOrigin, false, false)
                }
            }
        }

    /**
     * Activity result to handle the result from the [LoginActivity]
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            processLoginResult(result.resultCode)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the first use of overviewViewModel below, because its lazy
        // builder reads viewModelFactory.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
        // For example, an extra of "/history" makes isDeeplink true, and the first load opens the
        // web URL followed by "/history".
        urlInnerPagePath = intent.getStringExtra(DeepLinkParametersType.PATH.name) ?: ""

        isDeeplink = urlInnerPagePath.isNotBlank()

        // The first argument is false here and after login, and true only when refreshTokenNeeded
        // fires.
        overviewViewModel.loadWebViewCookieParams(false, isDeeplink)

        binding = ActivityTakeawayPayWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The navigation icon closes the screen directly and skips the web history that
        // onBackPressed walks.
        binding.takeawayPayWebviewActivityToolbar.setNavigationOnClickListener {
            dismissKeyboard()
            finish()
        }

        // Returns true for every item, so all menu clicks count as handled, but only the reload
        // item does anything.
        binding.takeawayPayWebviewActivityToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_reload) {
                binding.takeawayPayWebView.reload()
            }
            true
        }

        // Settings are applied before subscribeUI, so the clients and the JavaScript interface are
        // attached before the observer loads a page.
        setWebViewSettings()

        subscribeUI()
    }

    @SuppressLint("AddJavascriptInterface")
    private fun setWebViewSettings() {
        binding.takeawayPayWebView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClientCallback()
            webChromeClient = WebChromeClientCallback()
            // Exposes the view model to the page's JavaScript under the name AndroidWebInterface;
            // on current Android versions only its methods marked with JavascriptInterface can be
            // called.
            addJavascriptInterface(this@TakeawayPayWebViewActivity.overviewViewModel, "AndroidWebInterface", )
        }
    }

    private fun subscribeUI() {

        // Each emitted model replaces the cookies for webUrl and then loads or reloads the page.
        overviewViewModel.takeawayPayWebViewCookiesUiModel.observe(this@TakeawayPayWebViewActivity) { model ->
            val webUrl = TakeawayConfiguration.hostOr(TAP_CONSUMER_WEB_URL, "/allowance")
            cookieManager = CookieManager.getInstance()
            cookieManager?.setAcceptCookie(true)
            // Removes every stored cookie, including other sites' cookies, before the model's
            // cookies are set.
            cookieManager?.removeAllCookies { }
            // Each entry becomes one secure cookie for webUrl; for example, key "a" with value "b"
            // gives "a=b; secure ".
            model.cookiesMap.forEach { (key, value) ->
                cookieManager?.setCookie(
                    webUrl,
                    "$key=$value; secure "
                )
            }
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.takeawayPayWebView, true)
            // A refresh keeps the current page and reloads it with the new cookies; otherwise the
            // base URL plus urlInnerPagePath is loaded.
            if (model.isRefresh) {
                binding.takeawayPayWebView.reload()
            } else {
                binding.takeawayPayWebView.loadUrl(webUrl + urlInnerPagePath)
            }
        }

        // A token refresh requests cookie parameters again, with the refresh argument set to true.
        overviewViewModel.refreshTokenNeeded.observe(this@TakeawayPayWebViewActivity) {
            overviewViewModel.loadWebViewCookieParams(true, isDeeplink)
        }

        // Opens the login screen through loginLauncher, so processLoginResult handles its result.
        overviewViewModel.loginNeeded.observe(this@TakeawayPayWebViewActivity) {
            loginLauncher.launch(
                LoginActivity.starterIntent(
                    this,
                    "",
                    analyticsScreenName = AnalyticsScreenName.PAY_HUB,
                    analyticsLinkType = AnalyticsLoginVerificationLinkType.LOGIN,
                )
            )
            transitionExitToScrimEnterSlideUp()
        }

        // Applies the language reported by the view model through the language repository.
        overviewViewModel.languageChanged.observe(this) {
            languageRepository.changeLanguage(it)
        }
    }

    private inner class WebViewClientCallback : WebViewClient() {
        /**
         * Custom method that checks if the user is trying to open an external file (such as PDF) or
         * an email recipient and calls the correct activity to handle the action. Otherwise, returns
         * the default behaviour.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only URLs ending in ".pdf" or starting with "mailto" are handed to another app;
            // returning true stops the WebView from loading them, and false lets it load all other
            // URLs itself. The match is case-sensitive, so "doc.PDF" stays in the WebView.
            return if (url.endsWith(".pdf") || url.startsWith("mailto")) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                // If no app can open the link, the exception is swallowed and the method still
                // returns true, so the WebView stays on its current page.
                try {
                    startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    // No app available to handle this link
                }
                true
            } else false
        }
    }

    private inner class WebChromeClientCallback : WebChromeClient() {
        /**
         * Custom method that shows the progressbar as long as the URL is loaded and removes it once the
         * page is fully ready and the whole UI is generated. When the loading is finished, it shows the
         * browser with the home page fully loaded (based on the URL / Deep Linking the target page).
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Nothing here shows the progress bar again, so it only covers the first load.
            if (newProgress >= WEB_VIEW_MAX_PROGRESS) {
                binding.takeawayPayWebViewProgressBar.visibility = View.GONE
                binding.takeawayPayWebView.visibility = View.VISIBLE
            }
        }

        /** Custom method that sets the location calls when the browser needs to use location-based data */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            val locationGranted = this@TakeawayPayWebViewActivity.isLocationPermissionGranted()
            // Stored before any branch, so the launcher callbacks answer this prompt's origin.
            this@TakeawayPayWebViewActivity.geolocationPermissionsCallback = callback
            this@TakeawayPayWebViewActivity.callbackOrigin = origin
            if (locationGranted) {
                callback?.invoke(origin, true, false)
            } else {
                // After one return from settings, the code never asks again and denies straight
                // away.
                if (!isBackFromSettings) {
                    //The permission is not granted yet, so request it
                    this@TakeawayPayWebViewActivity.locationPermissionRequest.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                } else {
                    //The permission was denied with "Never ask again"
                    callback?.invoke(origin, false, false)
                }

                // The superclass prompt handling is called only when permission was not already
                // granted.
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }


    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first steps through the web history; only when there is none does it close the
        // activity.
        if (binding.takeawayPayWebView.canGoBack()) {
            binding.takeawayPayWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes the cookies held in memory to persistent storage when the activity is destroyed.
        CookieManager.getInstance().flush()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only CALLBACK_LOCATION_PERMISSION is handled here, with grantResults.isPermissionGranted
        // deciding the answer; all other codes go to the superclass.
        when (requestCode) {
            CALLBACK_LOCATION_PERMISSION ->
                geolocationPermissionsCallback?.invoke(
                    callbackOrigin,
                    grantResults.isPermissionGranted(),
                    false
                )
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Method to process the result from the [LoginActivity]
     */
    private fun processLoginResult(resultCode: Int) {
        // After a successful login, cookies are requested again after REFRESH_DELAY_TIME; any
        // other result, including a cancel, closes this screen.
        if (Activity.RESULT_OK == resultCode) {
            binding.takeawayPayWebView.postDelayed({
                overviewViewModel.loadWebViewCookieParams(false, isDeeplink)
            }, REFRESH_DELAY_TIME)
        } else {
            this.finish()
        }
    }

}
