/*
 * Opens a URL in a Custom Tab with a white toolbar, a close icon, a visible title and slide
 * animations, optionally pinned to one browser package. If no activity can show the tab, it offers
 * a system chooser for the URL instead and logs which packages resolve it, along with the error.
 * getCompatibleBrowser returns the first package that resolves the URL and is listed in
 * payment_browser_packages, and that value fits the packageName parameter.
 */
package com.telvinor.android.ui.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.ui.R
import java.net.URISyntaxException

object ChromeCustomTabsTools {

  @JvmStatic
  fun openCustomTab(
    context: Context,
    url: String,
    packageName: String? = null,
    shouldShowShareButton: Boolean = true
  ) {
    val colorParams = CustomTabColorSchemeParams.Builder()
      .setToolbarColor(ContextCompat.getColor(context, android.R.color.white)).build()

    val customTabsIntent = CustomTabsIntent.Builder()
      .setDefaultColorSchemeParams(colorParams)
      .setShareState(if (shouldShowShareButton) CustomTabsIntent.SHARE_STATE_ON else CustomTabsIntent.SHARE_STATE_OFF)
      .setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_close_white_novector))
      .setShowTitle(true)
      .setStartAnimations(context, R.anim.anim_slide_in_up, R.anim.anim_to_scrim)
      .setExitAnimations(context, R.anim.anim_from_scrim, R.anim.anim_slide_out_down)
      .build()

    // Pinning the package means launchUrl throws ActivityNotFoundException when that package
    // cannot handle the tab, which sends control to the fallback below.
    if (packageName != null) {
      customTabsIntent.intent.setPackage(packageName)
    }

    try {
      customTabsIntent.launchUrl(context, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
      // No custom tabs handler: fall back to a chooser
      try {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        val chooserIntent = Intent.createChooser(intent, "")

        chooserIntent?.let(context::startActivity)
      } catch (parseException: URISyntaxException) {
        // A parse failure is only logged, and the diagnostic logging below still runs.
        TakeawayLog.log(parseException)
      }

      val chromeCustomTabsIntents =
        context.packageManager.queryIntentActivities(Intent.parseUri(url, Intent.URI_INTENT_SCHEME), PackageManager.MATCH_ALL)
      val packageNamesString = chromeCustomTabsIntents.joinToString(
        separator = ", "
      ) { it.activityInfo.packageName }

      TakeawayLog.log(
        "Attempted to open custom tabs without having a supported activity. " +
          "${if (packageName != null) "Preferred package: $packageName" else null}" +
          "Available browsers: $packageNamesString"
      )
      TakeawayLog.log(e)
    }
  }

  @JvmStatic
  fun getCompatibleBrowser(context: Context, url: String): String? {
    return try {
      val allowedPackages = context.resources.getStringArray(R.array.payment_browser_packages)
      val browserIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
      val browserPackageNames = context.packageManager
        .queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)
        .asSequence()
        .map { it.activityInfo.packageName }
      // The match follows the order the package manager returns, not the order of the allowed
      // list, and the lazy sequence stops at the first hit.
      browserPackageNames.firstOrNull { packageName -> packageName in allowedPackages }
    } catch (ignored: URISyntaxException) {
      // A malformed URL yields null, the same as finding no allowed browser.
      null
    }
  }
}
