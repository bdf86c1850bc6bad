/*
 * Builds the FeatureManagement client from a chain of Dagger providers. Bundled, fetcher and
 * evaluation properties are made separately. They are then gathered with four restriction
 * providers into one Properties object. That object goes to FeatureManagement.create along with an
 * event logger and an IO coroutine scope. The debug flag of TakeawayConfiguration picks both the
 * environment key and whether HTTP traffic is logged. Every binding is @Reusable, so Dagger may
 * share an instance but does not promise exactly one per component.
 */
package com.telvinor.android.di.modules.featuremanagement

import android.content.Context
import com.privomex.featuremanagement.android.configurationDataStore
import com.privomex.featuremanagement.android.resourcesBundledConfiguration
import com.privomex.featuremanagement.core.BundledProperties
import com.privomex.featuremanagement.core.EvaluationProperties
import com.privomex.featuremanagement.core.FeatureManagement
import com.privomex.featuremanagement.core.FetcherProperties
import com.privomex.featuremanagement.core.Properties
import com.telvinor.android.R
import com.telvinor.android.analytics.featuremanagement.AndroidSDKVersionRestrictionProvider
import com.telvinor.android.analytics.featuremanagement.AppVersionRestrictionProvider
import com.telvinor.android.analytics.featuremanagement.CountryRestrictionProvider
import com.telvinor.android.analytics.featuremanagement.FeatureManagementDataSource
import com.telvinor.android.analytics.featuremanagement.FeatureManagementEventLogger
import com.telvinor.android.analytics.featuremanagement.PackageNameRestrictionProvider
import com.telvinor.android.analytics.featuremanagement.RealFeatureManagementDataSource
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.analytics.IdManager
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import dagger.Provides
import dagger.Reusable
import dagger.Module
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
object FeatureManagementModule {
    /**
     * Environment key used by debug builds; PRODUCTION is used otherwise, as chosen in
     * fetcherProperties.
     */
    private const val DEVELOPMENT = "YOUR_DEVELOPMENT_ENVIRONMENT_KEY"
    private const val PRODUCTION = "YOUR_PRODUCTION_ENVIRONMENT_KEY"
    /**
     * Fixed scope name handed to the library through Properties.
     */
    private const val SCOPE = "tk-consumer-android"

    /**
     * The data source to access the FeatureManagement service.
     */
    @Provides
    @Reusable
    fun featureManagementDataSource(dataSource: RealFeatureManagementDataSource): FeatureManagementDataSource = dataSource

    /**
     * Used for build-time configuration, read from the raw resource jetfm_config.
     */
    @Provides
    @Reusable
    fun bundledProperties(context: Context): BundledProperties =
        BundledProperties {
            // The resource is read inside the lambda, so the read happens when the library calls
            // it rather than when Dagger builds BundledProperties.
            context.resourcesBundledConfiguration(R.raw.jetfm_config)
        }

    @Provides
    @Reusable
    fun fetcherProperties(
        context: Context,
        takeawayConfiguration: TakeawayConfiguration,
    ): FetcherProperties {
        // Outside debug builds the level stays at HttpLoggingInterceptor's default, NONE, so only
        // debug builds log full request and response bodies.
        val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                if (takeawayConfiguration.isDebug) {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            }
        // Each call of this provider builds its own OkHttpClient from a fresh builder, with its
        // own connection pool and this one interceptor.
        val okHttpClient =
            OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build()

        val key = if (takeawayConfiguration.isDebug) DEVELOPMENT else PRODUCTION

        // The instance is built first so that its default baseUrl can be read. copy then swaps in
        // TakeawayConfiguration.hostOr applied to that default and the "/config/" path, leaving
        // the other fields as set here.
        return FetcherProperties(
            environment = key,
            cacheFile = context.configurationDataStore(),
            okHttpClient = okHttpClient,
        ).run { copy(baseUrl = TakeawayConfiguration.hostOr(baseUrl, "/config/")) }
    }

    @Provides
    @Reusable
    fun evaluationProperties(idManager: IdManager): EvaluationProperties =
        EvaluationProperties {
            // The id is read inside the lambda, so it is fetched when the library asks for it
            // rather than fixed at injection time.
            idManager.anonymousUserId()
        }

    @Provides
    @Reusable
    fun properties(
        countryRestrictionProvider: CountryRestrictionProvider,
        appVersionRestrictionProvider: AppVersionRestrictionProvider,
        androidSDKVersionRestrictionProvider: AndroidSDKVersionRestrictionProvider,
        packageNameRestrictionProvider: PackageNameRestrictionProvider,
        bundledProperties: BundledProperties,
        fetcherProperties: FetcherProperties,
        evaluationProperties: EvaluationProperties,
    ): Properties = Properties(
        scope = SCOPE,
        restrictionsProviders = setOf(
            countryRestrictionProvider,
            appVersionRestrictionProvider,
            androidSDKVersionRestrictionProvider,
            packageNameRestrictionProvider,
        ),
        bundledProperties = bundledProperties,
        fetcherProperties = fetcherProperties,
        evaluationProperties = evaluationProperties,
    )

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope and the other work
     * launched in it; nothing in this module cancels the scope itself.
     */
    @Provides
    @Reusable
    fun scope(dispatchers: CoroutineContextProvider): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * Last link of the chain: it needs Properties, and through it every provider above, so
     * building it triggers all of them.
     */
    @Provides
    @Reusable
    fun featureManagement(
        featureManagementEventLogger: FeatureManagementEventLogger,
        properties: Properties,
        scope: CoroutineScope,
    ): FeatureManagement =
        FeatureManagement.create(
            properties = properties,
            loggers = setOf(featureManagementEventLogger),
            coroutineScope = scope,
        )

    @Qualifier
    @Retention(value = AnnotationRetention.BINARY)
    private annotation class FeatureManagementInternal
}
