/*
 * Supplies the configured app version under the property AppVersion, read on each provide call, so
 * debug and release builds report the same value.
 */
package com.telvinor.android.analytics.featuremanagement

import com.privomex.featuremanagement.core.RestrictionsProvider
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import javax.inject.Inject

class AppVersionRestrictionProvider @Inject constructor(
    private val takeawayConfiguration: TakeawayConfiguration
) : RestrictionsProvider {
    override val property = "AppVersion"
    override val provide: () -> String = {
        removeDebugVersionIdentifier(takeawayConfiguration.appVersion)
    }

    private fun removeDebugVersionIdentifier(version: String): String {
        // Removes every occurrence, so 5.1.0-debug becomes 5.1.0.
        return version.replace("-debug", "")
    }
}
