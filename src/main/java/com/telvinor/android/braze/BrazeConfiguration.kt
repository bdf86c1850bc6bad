/*
 * Gathers the values BrazeInitializer feeds into the Braze config builder: the API key from
 * TakeawayConfiguration, one push logo for both notification icons, and a fixed endpoint.
 */
package com.telvinor.android.braze

import android.content.res.Resources
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.ui.R

data class BrazeConfiguration(
    val takeawayConfiguration: TakeawayConfiguration,
    val resources: Resources,
) {
    val apiKey: String
        get() = takeawayConfiguration.brazeKey
    /**
     * The builder takes icons as strings, so the drawable id is turned into its full resource name
     * on each read.
     */
    val smallNotificationIcon: String
        get() = resources.getResourceName(R.drawable.ic_ta_logo_push)
    val largeNotificationIcon: String
        get() = resources.getResourceName(R.drawable.ic_ta_logo_push)
    val endpoint: String
        get() = "sdk.iad-01.braze.com"
}
