/*
 * Starts the Braze SDK in the background and links the signed-in user to a Braze identity.
 * launchBraze runs initBrazeSDK on an IO coroutine, which sets the log level and reads the push
 * preference. It then builds a config from BrazeConfiguration, installs the deeplink handler, and
 * configures and enables the SDK, sending any failure to Kibana. Finally it calls setupUserInfo.
 * login and disableBraze both check Braze.isDisabled, so no user change happens while the SDK is
 * off.
 */
package com.telvinor.android.braze

import android.content.Context
import android.util.Log
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.braze.ui.BrazeDeeplinkHandler
import com.telvinor.android.braze.extensions.createExternalBrazeId
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.kibana.KibanaLog
import com.telvinor.android.common.logs.kibana.KibanaLogger
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Held as a function value so a different configurator can be passed through the constructor.
 */
internal val CONFIGURATOR_PROVIDER: (Context, BrazeConfig) -> Unit =
    { context, config ->
        Braze.configure(context, config)
    }

internal val BUILDER_PROVIDER: () -> BrazeConfig.Builder = { BrazeConfig.Builder() }

class BrazeInitializer(
    private val context: Context,
    private val brazeConfiguration: BrazeConfiguration,
    private val braze: Provider<Braze>,
    private val getBrazePushNotificationsEnabled: Provider<GetBrazePushNotificationsEnabled>,
    private val dispatchers: CoroutineContextProvider,
    private val kibanaLogger: KibanaLogger,
    private val configuratorProvider: (Context, BrazeConfig) -> Unit = CONFIGURATOR_PROVIDER,
    val isDebug: Boolean = false,

) {

    /**
     * It is not a constructor parameter, so it is always BUILDER_PROVIDER, and each call yields a
     * fresh builder.
     */
    private val configBuilderProvider: () -> BrazeConfig.Builder = BUILDER_PROVIDER

    /**
     * coroutineContext is a getter, so every launch gets its own new SupervisorJob. There is no
     * shared job, so a failure in one launch cannot cancel another, and no single job can cancel
     * them all.
     */
    private val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + dispatchers.io
    }

    fun getContext(): Context = context

    /**
     * Returns at once, so Braze may not be configured yet when this call returns.
     */
    fun launchBraze() {
        scope.launch {
            initBrazeSDK()
        }
    }

    private suspend fun initBrazeSDK() {
        // Int.MAX_VALUE is above every Log priority, so no Braze message passes the level in
        // non-debug builds.
        BrazeLogger.logLevel = if (isDebug) Log.VERBOSE else Int.MAX_VALUE
        // A failed or null result counts as push disabled, which turns off Firebase registration.
        // This runs before the try, so an exception here is not logged to Kibana and skips
        // setupUserInfo.
        val isPushEnabled = getBrazePushNotificationsEnabled.get().execute().getSuccessValueOrNull() ?: false

        try {
            val config = configBuilderProvider()
                .setApiKey(brazeConfiguration.apiKey)
                .setIsFirebaseCloudMessagingRegistrationEnabled(isPushEnabled)
                .setHandlePushDeepLinksAutomatically(true)
                .setCustomEndpoint(brazeConfiguration.endpoint)
                .setLargeNotificationIcon(brazeConfiguration.largeNotificationIcon)
                .setSmallNotificationIcon(brazeConfiguration.smallNotificationIcon)
                .build()

            BrazeDeeplinkHandler.setBrazeDeeplinkHandler(DeeplinkHandler())
            configuratorProvider(context, config)
            Braze.enableSdk(context)
        } catch (exception: Exception) {
            // Errors from building, configuring or enabling are logged and swallowed, so
            // setupUserInfo still runs after a failed setup.
            kibanaLogger.log(KibanaLog().apply {
                log["Message"] = "Initializing of Braze failed"
                log["StackTrace"] = exception.stackTraceToString()
                log["Module"] = BRAZE_MODULE
                log["je_logtype"] = "error"
            })
        }

        setupUserInfo()
    }

    fun disableBraze() {
        // The guard stops disableSdk from running when the SDK is already off.
        if (!Braze.isDisabled)
            Braze.disableSdk(context)
    }

    private fun setupUserInfo() {
        // A stored user id marks a signed-in user. The stored email, which may be null, is then
        // handed to login.
        if (Prefs.UserInfo.id.getOrNull() != null) {
            login(Prefs.UserInfo.email.getOrNull())
        }
    }

    fun login(email: String? = null) {
        val isEnabled = !Braze.isDisabled

        // A null or empty email, or a disabled SDK, leaves the Braze user unchanged.
        if (email.isNullOrEmpty() || !isEnabled) return

        val brazeCustomerId = email?.createExternalBrazeId()
        // With no current user, an empty string is compared against the new id instead.
        val currentCustomerId = braze.get().currentUser?.userId ?: ""

        // Acts only when the id differs, so logging in again with the same email does nothing.
        // Otherwise the alias goes onto the current user before changeUser switches to the new id.
        if (currentCustomerId != brazeCustomerId) {
            braze.get().currentUser?.addAlias(BRAZE_EMAIL_ALIAS, brazeCustomerId ?: "")
            braze.get().changeUser(brazeCustomerId)
        }
    }
}
