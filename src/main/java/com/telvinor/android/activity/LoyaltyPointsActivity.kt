/*
 * Shows the loyalty points page in a WebView. The URL comes from the launching intent when one is
 * given. Otherwise the view model loads a points object whose URL is used, with the experiment
 * parameter added when present. A missing URL or a reported error shows a toast and closes the
 * screen. The page runs JavaScript and can call into the view model under the name
 * "AndroidWebInterface". Back presses step through the page history before finishing, and cookies
 * are flushed when the activity is destroyed.
 */
package com.telvinor.android.activity

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel
import com.telvinor.android.databinding.ActivityLoyaltyPointsBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import javax.inject.Inject

class LoyaltyPointsActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoyaltyPointsBinding

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private val viewModel by viewModels<LoyaltyPointsViewModel> { factory }

    private var featureExperimentTrackingParameter: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before anything touches viewModel, because the lazy viewModels
        // delegate reads the lateinit factory. If featureComponent is null, the factory stays
        // unset and the first viewModel access throws.
        TakeawayApplication.featureComponent?.inject(this)
        binding = ActivityLoyaltyPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read before loadLoyaltyPoints so that the observer below can append it to the loaded
        // URL.
        featureExperimentTrackingParameter = intent.getStringExtra(EXPERIMENT_TRACKING_PARAMETER)

        binding.toolbar.setNavigationOnClickListener { finish() }

        setOnBackPressedCallback()

        setWebViewSettings()

        loadLoyaltyPoints()
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackScreen()
    }

    private fun loadLoyaltyPoints() {
        // Points url can be passed to the activity
        val pointsUrl = intent.getStringExtra(POINTS_URL)

        // A URL from the intent is loaded as given, without the campaign parameter, and the view
        // model is not asked to load anything.
        if (pointsUrl != null) {
            binding.webView.loadUrl(pointsUrl)
        } else {
            viewModel.loadLoyaltyPoints()

            viewModel.loyaltyPoints.observe(
                this
            ) { loyaltyPoints ->
                val url = loyaltyPoints?.url

                if (url != null) {
                    // The parameter is joined with '&', so the URL is expected to carry a query
                    // already: "…/points?lang=en" with parameter "exp1" becomes
                    // "…/points?lang=en&utm_campaign=exp1". When the parameter is null, the URL is
                    // used unchanged.
                    val pointsUrlWithExperimentCampaign =
                        featureExperimentTrackingParameter?.let { "$url&utm_campaign=$it" } ?: url
                    binding.webView.loadUrl(pointsUrlWithExperimentCampaign)
                } else {
                    showError()
                }
            }

            viewModel.loyaltyPointsError.observe(
                this
            ) { showError() }
        }
    }

    private fun setWebViewSettings() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClientCallback()
            // Page scripts reach the view model object as AndroidWebInterface. On current Android
            // versions only its methods annotated with @JavascriptInterface are callable.
            addJavascriptInterface(viewModel, "AndroidWebInterface")
        }
    }

    private fun showError() {
        Toast.makeText(
            this,
            TextProviderImpl.get(T.takeaway.general.error_message),
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    private inner class WebChromeClientCallback : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Only a progress of 100 swaps the spinner for the page. Lower values leave both views
            // as they are.
            if (newProgress >= WEB_VIEW_MAX_PROGRESS) {
                binding.webViewProgressBar.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes the WebView's in-memory cookies to persistent storage before the screen goes
        // away.
        CookieManager.getInstance().flush()
    }

    private fun setOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first steps through the page's own history and closes the activity only
                // when no earlier page remains.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    companion object {
        const val POINTS_URL = "POINTS_URL"
        const val EXPERIMENT_TRACKING_PARAMETER = "EXPERIMENT_TRACKING_PARAMETER"
        private const val WEB_VIEW_MAX_PROGRESS = 100
    }
}
