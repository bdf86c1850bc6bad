/*
 * Wires the analytics stack into Dagger. TrackingManagerImpl is exposed as TrackingManager and as
 * seven domain analytics repositories, and each vendor tracker interface and parameter mapper is
 * bound to its implementation. Feature flags and experiments go through MigrationFeatureSource and
 * RemoteFeatureManager. The companion object supplies the vendor SDK entry points and the
 * FeatureFlagClient. Nothing here is called directly: Dagger reads the abstract @Binds methods as
 * interface-to-class mappings and the companion @Provides methods as factories. It resolves each
 * implementation's constructor dependencies from the rest of the component.
 */
package com.telvinor.android.di.modules.analytics

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustInstance
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tagmanager.TagManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.analytics.TrackingManagerImpl
import com.telvinor.android.analytics.adjust.AdjustParams
import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl
import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl
import com.telvinor.android.analytics.featuremanagement.MigrationFeatureSource
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import com.telvinor.android.analytics.google.FirebaseTracker
import com.telvinor.android.analytics.google.FirebaseTrackerImpl
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.google.GoogleTrackerImpl
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl
import com.telvinor.android.analytics.leanplum.LeanplumTracker
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper
import com.telvinor.android.common.getfeedback.GetFeedbackManager
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.getfeedback.manager.GetFeedbackManagerImpl
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.experiment.ExperimentSource
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.FeatureSource
import com.telvinor.android.optimizely.feature.RemoteFeatureManager
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.usabilla.sdk.ubform.Usabilla

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.util.HashMap

@Module
abstract class TrackingManagerModule {

    @Binds
    @Reusable
    abstract fun bindTrackingManager(trackingManagerImpl: TrackingManagerImpl): TrackingManager

    /**
     * The four mapper bindings differ only in the second type argument of AnalyticsMapper
     * (AdjustParams, FirebaseAnalyticsParams, GoogleAnalyticsParams, HashMap<String, Any>), and
     * that is what lets Dagger tell them apart without qualifiers. Changing one target type to
     * match another would give Dagger two bindings for the same key.
     */
    @Binds
    @Reusable
    abstract fun bindsAdjustAnalyticsMapper(adjustAnalyticsConverter: AdjustAnalyticsMapper):
            AnalyticsMapper<AnalyticsParams, AdjustParams>

    @Binds
    @Reusable
    internal abstract fun bindAdjustTracker(adjustTrackerImpl: AdjustTrackerImpl): AdjustTracker

    @Binds
    @Reusable
    internal abstract fun bindFacebookTracker(facebookTrackerImpl: FacebookTrackerImpl): FacebookTracker

    @Binds
    @Reusable
    abstract fun bindFirebaseAnalyticsMapper(firebaseAnalyticsMapper: FirebaseAnalyticsMapper):
            AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>

    @Binds
    @Reusable
    abstract fun bindGoogleAnalyticsMapper(googleAnalyticsMapper: GoogleAnalyticsMapper):
            AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>

    @Binds
    @Reusable
    abstract fun bindFirebaseTracker(firebaseTrackerImpl: FirebaseTrackerImpl): FirebaseTracker

    @Binds
    @Reusable
    abstract fun bindGoogleTracker(googleTrackerImpl: GoogleTrackerImpl): GoogleTracker

    /**
     * Unlike most bindings here, this one has no scope, so each request for ExperimentSource gets
     * whatever the MigrationFeatureSource binding yields. The same class is also bound below as
     * FeatureSource and FeatureSourceInitializer. All three share one object only if
     * MigrationFeatureSource is scoped itself.
     */
    @Binds
    abstract fun bindExperimentsSource(migrationFeatureSource: MigrationFeatureSource): ExperimentSource

    /**
     * Consumers inject the feature-access memory store by the exact generic type
     * KeyValueMemoryDataSource<Int, Boolean>.
     */
    @Binds
    @Reusable
    abstract fun bindFeatureAccessedMemoryDataSource(
        featureAccessedMemoryDataSource: FeatureAccessedMemoryDataSource
    ): KeyValueMemoryDataSource<Int, Boolean>

    @Binds
    @Reusable
    abstract fun bindFeatureManager(remoteFeatureManager: RemoteFeatureManager): FeatureManager

    @Binds
    @Reusable
    abstract fun bindLeanplumTracker(leanplumTrackerImpl: LeanplumTrackerImpl): LeanplumTracker

    @Binds
    @Reusable
    abstract fun bindLeanplumAnalyticsMapper(leanplumAnalyticsMapper: LeanplumAnalyticsMapper):
            AnalyticsMapper<AnalyticsParams, HashMap<String, Any>>

    @Binds
    abstract fun bindFeatureSource(migrationFeatureSource: MigrationFeatureSource): FeatureSource

    @Binds
    abstract fun bindFeatureSourceInitializer(migrationFeatureSource: MigrationFeatureSource): FeatureSourceInitializer

    /**
     * Experiment lookups go to RemoteExperimentManager with no scope, so an instance is built per
     * injection unless that class declares a scope of its own.
     */
    @Binds
    abstract fun bindExperimentRepository(remoteExperimentManager: RemoteExperimentManager): ExperimentRepository

    @Binds
    @Reusable
    abstract fun bindFeatureToggleManager(remoteFeatureManager: RemoteFeatureManager): FeatureToggleRepository

    @Binds
    @Reusable
    abstract fun bindUsabillaHelper(getFeedbackManagerImpl: GetFeedbackManagerImpl): GetFeedbackManager

    /**
     * This binding and the six after it, like bindTrackingManager above, all resolve to
     * TrackingManagerImpl, so that class has to implement every one of these interfaces. Callers
     * depend on a narrow repository interface while events still go through one tracking class.
     */
    @Binds
    @Reusable
    abstract fun bindCommonAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): CommonAnalyticsRepository

    @Binds
    @Reusable
    abstract fun bindAssistantAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): AssistantAnalyticsRepository

    @Binds
    @Reusable
    abstract fun bindCheckoutAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): CheckoutAnalyticsRepository

    @Binds
    @Reusable
    abstract fun bindMenuAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): MenuAnalyticsRepository

    @Binds
    @Reusable
    abstract fun bindOneAppAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): OneAppAnalyticsRepository

    @Binds
    @Reusable
    abstract fun bindSearchAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): SearchAnalyticsRepository

    @Binds
    @Reusable
    abstract fun bindSelectItemAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): SelectItemAnalyticsRepository

    @Binds
    @Reusable
    abstract fun bindGTMContainerService(gtmContainerService: GTMContainerServiceImpl): GTMContainerService

    companion object {

        @Provides
        @Reusable
        fun provideAdjustInstance(): AdjustInstance {
            return Adjust.getDefaultInstance()
        }

        @Provides
        @Reusable
        fun provideAppEventsLogger(context: Context): AppEventsLogger {
            return AppEventsLogger.newLogger(context)
        }

        /**
         * FirebaseAnalytics.getInstance, and TagManager.getInstance below, return the SDK's shared
         * instance, so repeated calls yield the same object.
         */
        @Provides
        @Reusable
        fun provideFirebaseInstance(context: Context): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(context)
        }

        @Provides
        @Reusable
        fun provideTagManager(context: Context): TagManager {
            return TagManager.getInstance(context)
        }

        /**
         * The client is built from the in-memory source and the concrete
         * FeatureFlagDiskSourceImpl, not the FeatureFlagDiskSource interface bound in
         * ConfigModule, so this path depends on the implementation class directly. The memory
         * source is passed first and the disk source second.
         */
        @Provides
        @Reusable
        fun provideFeatureFlagClient(
            featureFlagMemorySource: FeatureFlagMemorySource,
            featureFlagDiskSource: FeatureFlagDiskSourceImpl
        ): FeatureFlagClient {
            return FeatureFlagClient(
                featureFlagMemorySource,
                featureFlagDiskSource
            )
        }

        /**
         * Usabilla is referenced as a Kotlin object, so this returns that one shared object and
         * makes it injectable like any other dependency.
         */
        @Provides
        @Reusable
        fun provideUsabilla(): Usabilla {
            return Usabilla
        }
    }
}
