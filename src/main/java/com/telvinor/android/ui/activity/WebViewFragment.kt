/*
 * In onViewCreated the fragment reads the URL and the optional jwt from its arguments and sets the
 * cookie. It then either restores the saved WebView state or loads the URL. The WebView client
 * shows and hides the progress bar through the nullable binding, which lives from onCreateView to
 * onDestroyView.
 */
package com.telvinor.android.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telvinor.android.ui.databinding.WebviewInformationBinding

/**
 * Shows one web page (legal texts, inbox message content). With a jwt, the page's host gets it as
 * a "jwt" cookie before loading, as the stamp card pages do. A progress bar shows while a page
 * loads.
 */
class WebViewFragment : Fragment() {

    private var _binding: WebviewInformationBinding? = null
    /**
     * Throws outside the view's lifetime, so code that may run later, such as the page callbacks,
     * uses _binding with a safe call instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WebviewInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing URL argument becomes an empty string, which parses to no host, so no cookie is
        // set.
        val url = requireArguments().getString(URL).orEmpty()
        val jwt = requireArguments().getString(JWT)

        if (jwt != null) {
            // The cookie goes to the URL's host with a leading dot and is marked secure; a URL
            // without a host skips it.
            Uri.parse(url).host?.let { host ->
                CookieManager.getInstance().setCookie("https://.$host", "jwt=$jwt; secure")
            }
        }

        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    _binding?.webViewProgressBar?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    _binding?.webViewProgressBar?.visibility = View.GONE
                }
            }
            // restoreState returns null when the bundle holds no WebView state. Only then is the
            // URL loaded, so a restored page keeps its history instead of reloading.
            if (savedInstanceState == null || restoreState(savedInstanceState) == null) {
                loadUrl(url)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Safe call, because state can be saved after onDestroyView has cleared the binding, for
        // example while the fragment sits on the back stack.
        _binding?.webview?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not held by the fragment.
        _binding = null
    }

    companion object {
        private const val URL = "web_view_url"
        private const val JWT = "web_view_jwt"

        @JvmStatic
        @JvmOverloads
        fun newInstance(url: String, jwt: String? = null): WebViewFragment =
            WebViewFragment().apply { arguments = bundleOf(URL to url, JWT to jwt) }
    }
}
