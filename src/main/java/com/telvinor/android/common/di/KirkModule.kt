/*
 * Sets up and provides the Kirk logger. It initialises Kirk with an HTTP log sender and turns on
 * debug mode for debug builds. It then builds an instance whose callback fills a metadata map:
 * time, environment, feature, version, log type, tenant country, installation ID, OS level and app
 * name.
 */
package com.telvinor.android.common.di

import android.content.Context
import android.os.Build
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.KirkLogSenders
import com.renvalio.kirk.logs.LogType
import com.telvinor.android.common.analytics.IdManager
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.country.repository.CountryRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.time.Instant

@Module
object KirkModule {

    @Provides
    @Reusable
    fun kirk(
        context: Context,
        takeawayConfiguration: TakeawayConfiguration,
        countryRepository: CountryRepository,
        idManager: IdManager
    ): Kirk {
        val appContext = context.applicationContext

        Kirk.init(appContext) {
            KirkLogSenders.http(TakeawayConfiguration.hostOr("https://logs.example/applications/logging", "/applications/logging"), 25)
        }

        if (takeawayConfiguration.isDebug) {
            Kirk.enableDebug(true)
        }

        // The lambda reads the clock, country and installation ID each time it runs. So those
        // values reflect the moment of the call, not when the provider was built.
        return Kirk(appContext, { map ->
            map["EventTime"] = Instant.now().toString()
            map["je_environment"] = if (takeawayConfiguration.isDebug) "DEBUG" else "LIVE"
            map["je_feature"] = "tk-android"
            map["je_feature_version"] = takeawayConfiguration.appVersion
            map["je_logtype"] = LogType.ERROR.logType
            // Falls back to NOT_SET while the repository has no country.
            map["je_tenant"] = countryRepository.country?.isoCode ?: "NOT_SET"
            map["je_installation"] = idManager.anonymousUserId()
            map["os_version"] = Build.VERSION.SDK_INT
            map["app_name"] = takeawayConfiguration.appName
        }, isRunningUiTest = takeawayConfiguration.disableKibanaLogging
        )
    }
}
