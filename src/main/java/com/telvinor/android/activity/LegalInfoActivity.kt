/*
 * Shows one legal or help page inside a WebView fragment, picked by an integer type passed in the
 * launch intent. onCreate injects dependencies, reads the extras, sets the toolbar title, starts
 * the view model once, sends analytics, then observes the view model for the URL result and for
 * request errors. A URL result adds a WebViewFragment carrying the URL and an optional token. An
 * error opens a dialog whose retry button returns through onDialogResult and asks the view model
 * to load again. Back presses step back through the web view's history before the activity is
 * closed.
 */
package com.telvinor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.base.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.ui.activity.WebViewFragment
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import javax.inject.Inject

class LegalInfoActivity : TakeawayActivity(), DialogCallback {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    private lateinit var legalInfoType: LegalInfoType
    private lateinit var referralScreen: AnalyticsScreenName
    private var deliveryType: String? = null
    private var brandName: String? = null

    private val viewModel: LegalViewModel by lazy {
        ViewModelProvider(this, factory).get(LegalViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before anything reads factory, because the lazy viewModel builds
        // its provider from it on first access.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_info)
        initData()
        initUI()

        // ViewModelProvider gives back the same view model after the activity is recreated, so
        // this flag stops the data from being requested a second time on rotation.
        if (!viewModel.initialized) {
            viewModel.init()
        }

        // trackEvent depends on legalInfoType and referralScreen, so it has to run after initData.
        trackEvent()
        subscribeLegalUrls()
        setOnBackPressedCallback()
    }

    override fun initUI() {
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes the cookies set during web view browsing to persistent storage before the
        // activity goes away.
        CookieManager.getInstance().flush()
    }

    private fun setOnBackPressedCallback() = onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The web view lives inside the fragment, so it is looked up on every press; before a
            // URL has loaded it is null and the press just finishes the activity.
            val webView: WebView? = findViewById(R.id.webview)
            if (webView?.canGoBack() == true) {
                webView.goBack()
            } else {
                finish()
            }
        }
    })

    private fun initData() {
        // If the type extra is missing, 0 is passed to fromInt.
        legalInfoType = LegalInfoType.fromInt(intent.getIntExtra(LEGAL_INFO_TYPE, 0))
        // A missing extra becomes an empty string, and any name that get does not recognise falls
        // back to UNDEFINED.
        referralScreen = AnalyticsScreenName.get(intent.getStringExtra(REFERRAL_SCREEN).orEmpty()) ?: AnalyticsScreenName.UNDEFINED
        // This key is a literal and has to match the one used in starterIntent.
        deliveryType = intent.getStringExtra("delivery_type")
        brandName = intent.getStringExtra(BRAND_NAME)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_up_white)
            // The three declaration types take the brand name passed by the caller, which may be
            // null; any type not listed gets no title.
            title = when (legalInfoType) {
                LegalInfoType.CUSTOMER_SERVICE -> TextProviderImpl.get(T.takeaway.sidebar.frequently_asked_questions)
                LegalInfoType.COLOFON -> TextProviderImpl.get(T.takeaway.sidebar.colofon)
                LegalInfoType.DISCLAIMER, LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS -> TextProviderImpl.get(T.takeaway.sidebar.terms_and_conditions)
                LegalInfoType.PRIVACY -> TextProviderImpl.get(T.takeaway.sidebar.privacy_policy_button)
                LegalInfoType.HOW_TO_TIP_COURIER -> TextProviderImpl.get(T.takeaway.sidebar.frequently_asked_questions)
                LegalInfoType.OMNIBUS,
                LegalInfoType.RESTAURANT_REVIEW_DECLARATION,
                LegalInfoType.RESTAURANT_TRADER_DECLARATION -> brandName
                else -> null
            }
        }
    }

    private fun subscribeLegalUrls() {
        // The first element holds a map keyed by the type's numeric value as a string, so a type
        // of 3 looks up "3"; the second element is passed on as the token. If the key is missing,
        // nothing is shown.
        viewModel.legalUrlsResult.observe(this) { pair ->
            pair?.first?.urls?.get(legalInfoType.type.toString())?.let { url ->
                loadWebView(url, pair.second)
            }
        }

        // Each error emission opens a new dialog; the retry button reports back with the code
        // handled in onDialogResult.
        viewModel.requestError.observe(this) {
            TakeawayAlertDialog(this@LegalInfoActivity)
                    .setConnectionErrorMessage()
                    .setOkButtonAsPositive()
                    .setRetryButtonAsNeutral(DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY)
                    .show()
        }
    }

    private fun loadWebView(url: String, jwt: String?) {
        // A fragment already restored under this tag is kept, so a re-emission does not stack
        // another WebViewFragment in the container.
        if (supportFragmentManager.findFragmentByTag(legalInfoType.name) != null) return
        // The fragment is tagged with the enum name, which is the tag the check above looks for.
        supportFragmentManager.beginTransaction()
                .add(R.id.webview_container, WebViewFragment.newInstance(url, jwt), legalInfoType.name)
                .commit()
    }

    private fun trackEvent() {
        // Only a CHECKOUT referral counts as V2 checkout; every other referral screen, UNDEFINED
        // included, is not applicable.
        val checkoutType = when (referralScreen) {
            AnalyticsScreenName.CHECKOUT -> AnalyticsCheckoutType.V2
            else -> AnalyticsCheckoutType.NOT_APPLICABLE
        }

        // Only the terms and privacy pages send an event; each one passes the matching clicked
        // flag held by the title manager.
        when (legalInfoType) {
            LegalInfoType.DISCLAIMER -> {
                trackingManager.trackTermsOfUse(
                        analyticsTitleManager.hasClickedTerms,
                        referralScreen,
                        deliveryType,
                        checkoutType
                )
            }
            LegalInfoType.PRIVACY -> {
                trackingManager.trackPrivacyStatement(
                        analyticsTitleManager.hasClickedPrivacyStatement,
                        referralScreen,
                        deliveryType,
                        checkoutType
                )
            }
            else -> {}
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The up arrow goes through onBackPressed so it reaches the dispatcher callback and steps
        // back through web history first.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY -> {
                // The result of the reload reaches the page through the observers set up in
                // subscribeLegalUrls.
                viewModel.loadLegalInfo()
            }
        }
    }

    companion object {
        const val LEGAL_INFO_TYPE = "legal_info_type"
        const val REFERRAL_SCREEN = "referral_screen"
        const val BRAND_NAME = "brand_name"
        /**
         * Request code that links the retry button of the connection dialog to onDialogResult.
         */
        const val DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY = 5

        /**
         * JvmOverloads creates Java overloads that leave out the trailing default arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun starterIntent(
                context: Context,
                legalInfoType: Int,
                referralScreen: AnalyticsScreenName? = null,
                deliveryType: String? = null,
                brandName: String? = null
        ) = Intent(context, LegalInfoActivity::class.java).apply {
            putExtra(LEGAL_INFO_TYPE, legalInfoType)
            // Stores only the screen name string; initData turns it back into an
            // AnalyticsScreenName with get.
            putExtra(REFERRAL_SCREEN, referralScreen?.screenName)
            putExtra("delivery_type", deliveryType)
            putExtra(BRAND_NAME, brandName)
        }
    }
}
