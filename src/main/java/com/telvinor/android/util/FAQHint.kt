/*
 * Shows a one-time FAQ toast on a fresh install when the given country ISO matches an entry in a
 * fixed country list. A flag saved in Prefs makes later calls return early. Each list entry pairs
 * a package name, a country ISO and a message text, and the texts are fetched from
 * TextProviderImpl once, when the object is first initialized.
 */
package com.telvinor.android.util

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog

object FAQHint {

    private val validCountries = listOf(
        CountryForFAQ(
            packageName = "com.example.foodapp.ch",
            countryIso = "CH",
            messageText = TextProviderImpl.get(T.takeaway.sidebar.ch_faq_toast)
        ),
        CountryForFAQ(
            packageName = "com.example.foodapp.fr",
            countryIso = "FR",
            messageText = TextProviderImpl.get(T.takeaway.sidebar.fr_faq_toast)
        )
    )

    @JvmStatic
    fun showFaqHintForNewUser(context: Context, countryIso: String) {
        try {
            for (country in validCountries) {
                val isValidCountry = "com.example.foodapp.dk" == country.packageName
                val hasValidCountryIso = countryIso == country.countryIso

                if (isValidCountry && hasValidCountryIso) {
                    // Once the flag is true, the method returns before querying the package
                    // manager.
                    if (Prefs.App.faqHintShown.get()) {
                        return
                    }

                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    // Equal first-install and last-update times mean the app has not been updated
                    // since it was installed. After any update the times differ, so no toast is
                    // shown and the flag stays unsaved.
                    val isNewInstallation = packageInfo.firstInstallTime == packageInfo.lastUpdateTime

                    if (isNewInstallation) {
                        // The flag is saved before the toast appears, so the next call stops at
                        // the flag check.
                        Prefs.App.faqHintShown.save(true)
                        Toast.makeText(context, country.messageText, Toast.LENGTH_LONG).show()
                    }
                }
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            TakeawayLog.log(ex) //should never happen as we are asking our app's package info
        }
    }

    /**
     * One row of validCountries. packageName and countryIso decide the match, and messageText is
     * the toast text.
     */
    data class CountryForFAQ(
        val packageName: String,
        val countryIso: String,
        val messageText: String
    )
}
