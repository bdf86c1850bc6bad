/*
 * Supplies Braze, its configuration and two app-wide Braze helpers. BrazeInitializer and
 * BrazeWrapper are @Singleton, while Braze and BrazeConfiguration are provided afresh on each
 * request.
 */
package com.telvinor.android.di.modules.features

import android.content.Context
import com.braze.Braze
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.braze.BrazeConfiguration
import com.telvinor.android.braze.BrazeInitializer
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.usecase.GetBrazeEnabled
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.kibana.KibanaLogger
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

@Module
class BrazeModule {
    /**
     * Unscoped, but Braze.getInstance hands back the SDK's shared instance for the process.
     */
    @Provides
    fun providesBraze(
        context: Context,
    ) = Braze.getInstance(context)

    /**
     * A new BrazeConfiguration is built on each injection from the app configuration and the app
     * resources.
     */
    @Provides
    fun providesBrazeConfiguration(
        takeawayConfiguration: TakeawayConfiguration,
        context: Context,
    ) = BrazeConfiguration(takeawayConfiguration, context.resources)

    /**
     * Braze and GetBrazePushNotificationsEnabled arrive as Providers, so they are obtained only
     * when the initializer calls get(), not when Dagger builds it.
     */
    @Provides
    @Singleton
    fun providesBrazeInitializer(
        context: Context,
        brazeConfiguration: BrazeConfiguration,
        braze: Provider<Braze>,
        getBrazePushNotificationsEnabled: Provider<GetBrazePushNotificationsEnabled>,
        dispatchers: CoroutineContextProvider,
        kibanaLogger: KibanaLogger,
    ) = BrazeInitializer(
        context,
        brazeConfiguration,
        braze,
        getBrazePushNotificationsEnabled,
        dispatchers,
        kibanaLogger,
    )

    /**
     * Uses the same Provider<Braze> pattern; GetBrazeEnabled is likewise deferred until the
     * wrapper asks for it.
     */
    @Provides
    @Singleton
    fun providesBrazeWrapper(
        application: TakeawayApplication,
        braze: Provider<Braze>,
        getBrazeEnabled: Provider<GetBrazeEnabled>,
        kibanaLogger: KibanaLogger,
    ) = BrazeWrapper(application, braze, getBrazeEnabled, kibanaLogger)
}
