/*
 * Builds Magnes settings for the current build type, sets up the shared Magnes instance with them
 * and returns the PayPal client metadata id from the result of its collect-and-submit call.
 */
package com.telvinor.android.local.payment

import android.content.Context
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource
import javax.inject.Inject
import lib.android.paypal.com.magnessdk.Environment
import lib.android.paypal.com.magnessdk.MagnesSDK
import lib.android.paypal.com.magnessdk.MagnesSettings

class PaypalClientMetaDataSourceImpl @Inject constructor(
    private val context: Context,
    private val takeawayConfiguration: TakeawayConfiguration,
) : PaypalClientMetaDataSource {

    override suspend fun getPaypalClientMetaDataId(): String {
        // Debug builds use STAGE, and every other build uses LIVE.
        val paypalEnv = if (takeawayConfiguration.isDebug) Environment.STAGE else Environment.LIVE
        val magnesSettings = MagnesSettings.Builder(context)
            .setMagnesEnvironment(paypalEnv)
            .build()

        val magnesSdk = MagnesSDK.getInstance()
        // Settings are applied to the shared instance on every call, before collectAndSubmit uses
        // it.
        magnesSdk.setUp(magnesSettings)
        // Nothing here switches the dispatcher, so this call runs in whatever context the
        // suspending caller uses.
        val result = magnesSdk.collectAndSubmit(context)
        return result.paypalClientMetaDataId
    }
}
