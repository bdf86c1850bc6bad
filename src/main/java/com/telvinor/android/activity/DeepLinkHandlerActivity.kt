/*
 * Matches an incoming URI's scheme and host against string resources, often records a DeepLink in
 * DeepLinkRepository, then starts the next screen with the same URI as its data and finishes. Most
 * matches open Splash. The restaurant-list host opens RestaurantListActivity, and any other host
 * on the app scheme opens ReservePaymentActivity as an invalid link. Injection in onCreate must
 * come before handleRedirection, which uses the lateinit fields. Outcomes are reported through
 * TrackingManager.
 */
package com.telvinor.android.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.braze.enums.LocationType
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkParametersType
import com.telvinor.android.domain.deeplink.DeepLinkResult
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.util.DeepLinkParser
import com.telvinor.android.util.DeeplinkUtils

import javax.inject.Inject

class DeepLinkHandlerActivity : AppCompatActivity() {

    @Inject lateinit var deepLinkRepository: DeepLinkRepository
    @Inject lateinit var deeplinkUtils: DeeplinkUtils
    @Inject lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules closing, so execution continues. With null data every comparison
        // below fails, and the final else reports an error.
        if (intent.data == null) {
            finish()
        }
        TakeawayApplication.getFeatureComponent()?.inject(this)
        handleRedirection()
    }

    private fun handleRedirection() {
        val intentDeepLink = intent.data
        // Falls back to LocationType.OTHER's value when the parameter is missing. This string is
        // the first argument of the general success and error tracking below.
        val appDeeplinkLocation = intentDeepLink?.getQueryParameter("appDeepLinkLocation") ?: LocationType.OTHER.value
        var actionIntent: Intent? = null
        var isInvalidDeepLink = false
        // The first matching branch wins, so the catch-all for R.string.scheme must stay last. All
        // comparisons are case-sensitive, and a null scheme or host never matches.
        when {
            (intentDeepLink?.scheme.equals("https", ignoreCase = false) && intentDeepLink?.host.equals(getString(R.string.app_link_domain), ignoreCase = false)) -> {
                deepLinkRepository.setDeepLink(DeepLink(DeepLinkType.HOME_PAGE_APP_LINK, emptyMap()))
                actionIntent = Intent(this, Splash::class.java)
            }
            (intentDeepLink?.scheme.equals(getString(R.string.loyalty_shop_scheme), ignoreCase = false)) && (intentDeepLink?.host.equals(getString(R.string.loyalty_shop_host), ignoreCase = false)) -> {
                deepLinkRepository.setDeepLink(DeepLink(DeepLinkType.LOYALTY_SHOP, emptyMap()))
                actionIntent = Intent(this, Splash::class.java)
            }
            (intentDeepLink?.scheme.equals(getString(R.string.loyalty_shop_scheme), ignoreCase = false)) && ((intentDeepLink?.host.equals(getString(R.string.deeplink_pay_host), ignoreCase = false)
                    || (intentDeepLink?.host.equals(getString(R.string.takeaway_pay_host), ignoreCase = false)))) -> {
                // Both pay hosts map to PAY_HUB. The URI path is kept under the PATH key, or the
                // map is empty when there is no path.
                deepLinkRepository.setDeepLink(DeepLink(DeepLinkType.PAY_HUB,
                    intentDeepLink?.path?.let { mapOf(DeepLinkParametersType.PATH.name to it) } ?: emptyMap()
                ))
                actionIntent = Intent(this, Splash::class.java)
            }
            (intentDeepLink?.scheme.equals(getString(R.string.loyalty_shop_scheme), ignoreCase = false)) && (intentDeepLink?.host.equals(getString(R.string.deeplink_menu_host), ignoreCase = false)) -> {
                // This branch tracks with its own channel and screen tag. On parse failure nothing
                // is stored but Splash still opens, and the general success call below still fires
                // because isInvalidDeepLink stays false.
                val channel = intentDeepLink?.getQueryParameter("channel") ?: "unknown"
                val menuFirebaseScreenTag = getString(R.string.firebase_menu_screen_name)
                val result = DeepLinkParser.parseDeepLinkToMenu(intentDeepLink)
                when (result) {
                    is DeepLinkResult.Success -> {
                        trackingManager.trackDeeplinkSuccess(channel, menuFirebaseScreenTag)
                        deepLinkRepository.setDeepLink(result.data)
                        actionIntent = Intent(this, Splash::class.java)
                    }
                    else -> {
                        trackingManager.trackDeeplinkError(channel, menuFirebaseScreenTag)
                        actionIntent = Intent(this, Splash::class.java)
                    }
                }
            }
            (intentDeepLink?.scheme.equals(getString(R.string.scheme), ignoreCase = false)) && (intentDeepLink?.host.equals(getString(R.string.restaurant_list_host), ignoreCase = false)) -> {
                // Unlike the other matches, this skips Splash and opens the restaurant list
                // directly, with parameters parsed from the URI.
                deepLinkRepository.setDeepLink(DeepLink(DeepLinkType.RESTAURANTS,
                    deeplinkUtils.parseRestaurantListDeepLink(intentDeepLink)))
                actionIntent = Intent(this, RestaurantListActivity::class.java)
            }
            (intentDeepLink?.scheme.equals(getString(R.string.scheme), ignoreCase = false)) && (intentDeepLink?.host.equals(getString(R.string.inbox_host), ignoreCase = false)) -> {
                deepLinkRepository.setDeepLink(DeepLink(DeepLinkType.INBOX, emptyMap()))
                actionIntent = Intent(this, Splash::class.java)
            }
            (intentDeepLink?.scheme.equals(getString(R.string.scheme), ignoreCase = false)) && (intentDeepLink?.host.equals(getString(R.string.stamp_card_host), ignoreCase = false)) -> {
                deepLinkRepository.setDeepLink(DeepLink(DeepLinkType.STAMPCARDS, emptyMap()))
                actionIntent = Intent(this, Splash::class.java)
            }
            (intentDeepLink?.scheme.equals(getString(R.string.scheme), ignoreCase = false)) && (intentDeepLink?.host.equals(getString(R.string.marketing_prefs_host), ignoreCase = false)) -> {
                deepLinkRepository.setDeepLink(DeepLink(DeepLinkType.MARKETING_PREFERENCES, emptyMap()))
                actionIntent = Intent(this, Splash::class.java)
            }
            (intentDeepLink?.scheme.equals(getString(R.string.scheme), ignoreCase = false)) -> {
                actionIntent = Intent(this, ReservePaymentActivity::class.java)
                // The flag skips the success call below; the error is tracked here, yet a screen
                // still opens.
                isInvalidDeepLink = true
                trackingManager.trackDeeplinkError(appDeeplinkLocation, intentDeepLink.toString())
            }
        }
        // actionIntent stays null only when no branch matched, such as a scheme matching none of
        // the resources or null data.
        if (actionIntent != null) {
            if (!isInvalidDeepLink) {
                trackingManager.trackDeeplinkSuccess(appDeeplinkLocation, intentDeepLink.toString())
            }
            // Forwards the original URI so the next screen can read it from its intent data.
            actionIntent.data = intentDeepLink
            startActivity(actionIntent)
        } else {
            trackingManager.trackDeeplinkError(appDeeplinkLocation, intentDeepLink.toString())
        }
        // Runs in every case, so this handler does not stay on the back stack.
        finish()
    }
}
