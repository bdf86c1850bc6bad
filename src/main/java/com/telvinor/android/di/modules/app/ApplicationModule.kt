/*
 * Supplies application-wide basics. TakeawayApplication serves as the Context, and the companion
 * builds singleton helpers for coroutine contexts, backups, Leanplum, checkout form mode and
 * analytics naming. Each @Singleton provider runs at most once per component. LeanplumHelper
 * receives the same CoroutineContextProvider instance that provideCoroutineContextProvider
 * creates.
 */
package com.telvinor.android.di.modules.app

import android.app.backup.BackupManager
import android.content.Context

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsScreenNameManagerImpl
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.AnalyticsTitleManagerImpl
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.leanplum.model.LeanplumConverter

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class ApplicationModule {

    /**
     * Every Context injected through this component is the TakeawayApplication object, so
     * providers such as BackupManager get the application rather than an Activity.
     */
    @Binds
    abstract fun bindContext(application: TakeawayApplication): Context

    companion object {
        @Singleton
        @Provides
        fun provideCoroutineContextProvider(): CoroutineContextProvider {
            return CoroutineContextProvider()
        }

        @Singleton
        @Provides
        fun provideBackupManager(applicationContext: Context): BackupManager {
            return BackupManager(applicationContext)
        }

        @Singleton
        @Provides
        fun provideLeanplumHelper(dispatchers: CoroutineContextProvider): LeanplumHelper {
            // The LeanplumConverter is created fresh here and is not shared through the graph;
            // only the dispatchers come from Dagger.
            return LeanplumHelper(LeanplumConverter(), dispatchers)
        }

        @Singleton
        @Provides
        fun provideCheckoutFormModeMemoryDataSource(): CheckoutFormModeMemoryDataSource {
            return CheckoutFormModeMemoryDataSource()
        }

        @Singleton
        @Provides
        fun provideAnalyticsTitleManager(): AnalyticsTitleManager {
            return AnalyticsTitleManagerImpl()
        }

        @Singleton
        @Provides
        fun bindAnalyticsScreenNameManager(): AnalyticsScreenNameManager {
            return AnalyticsScreenNameManagerImpl()
        }
    }
}
