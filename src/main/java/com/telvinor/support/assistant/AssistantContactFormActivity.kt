/*
 * Shows a contact form web page in a WebView and hands the user's token to that page as a cookie.
 * newIntent packs the form URL and token into intent extras, and onCreate reads them back and
 * passes them to setWebViewSettings, which sets the cookie and then loads the page. The back
 * button first steps through the WebView's own history. Cookies are flushed when the activity is
 * destroyed.
 */
package com.telvinor.support.assistant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.telvinor.support.databinding.ActivityAssistantContactFormBinding

import java.net.URI

class AssistantContactFormActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAssistantContactFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssistantContactFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // With no extras at all, the WebView is never set up and stays blank; a missing key falls
        // back to an empty string.
        intent.extras?.run {
            val contactUsUrl = getString(CONTACT_US_URL, "")
            val userJwt = getString(JWT_TOKEN, "")

            setWebViewSettings(contactUsUrl, userJwt)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flushing writes the in-memory cookies, including the jwt cookie, to persistent storage.
        CookieManager.getInstance().flush()
    }

    override fun onBackPressed() {
        // Back moves through pages visited inside the WebView before it leaves the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings(contactUsUrl: String, userJwt: String) {
        // Remote debugging of web contents is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        val domain = URI(contactUsUrl).host
        // The cookie is set for the host taken from the form URL, so the loaded page's requests to
        // that host carry it.
        CookieManager.getInstance().setCookie("https://.$domain", "jwt=$userJwt; secure")

        with(binding.webView) {
            loadUrl(contactUsUrl)
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to an external browser.
            webViewClient = WebViewClient()
        }
    }

    data class Params(val contactUsUrl: String, val userJwt: String)

    companion object {
        private const val CONTACT_US_URL = "CONTACT_US_URL"
        private const val JWT_TOKEN = "JWT_TOKEN"

        /**
         * The extra keys here must match the ones read in onCreate.
         */
        fun newIntent(context: Context, params: Params) = Intent(context, AssistantContactFormActivity::class.java).apply {
            putExtra(CONTACT_US_URL, params.contactUsUrl)
            putExtra(JWT_TOKEN, params.userJwt)
        }
    }
}
