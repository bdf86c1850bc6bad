/*
 * Dagger factory that builds a RemoteFeatureManager from a FeatureSource, a
 * FeatureAccessedMemoryDataSource, a TrackingManager and an AnalyticsTitleManager. The four
 * providers are held unresolved until get, which resolves each of them on every call and passes
 * them to newInstance, so each get yields a new manager.
 */
package com.telvinor.android.optimizely.feature;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteFeatureManager_Factory implements Factory<RemoteFeatureManager> {
  private final Provider<FeatureSource> featureSourceProvider;

  // Supplies the FeatureAccessedMemoryDataSource that the manager receives as its localDataSource
  // argument.
  private final Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Supplies the AnalyticsTitleManager that the manager receives as its fourth constructor
  // argument.
  private final Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider;

  public RemoteFeatureManager_Factory(Provider<FeatureSource> featureSourceProvider,
      Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider) {
    this.featureSourceProvider = featureSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingEventTitleManagerProvider = trackingEventTitleManagerProvider;
  }

  @Override
  public RemoteFeatureManager get() {
    // Whether the dependencies are shared between managers depends on the providers, since this
    // line only asks each one for a value.
    return newInstance(featureSourceProvider.get(), localDataSourceProvider.get(), trackingManagerProvider.get(), trackingEventTitleManagerProvider.get());
  }

  // Returns a new factory on each call; the providers are stored, not resolved.
  public static RemoteFeatureManager_Factory create(Provider<FeatureSource> featureSourceProvider,
      Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider) {
    return new RemoteFeatureManager_Factory(featureSourceProvider, localDataSourceProvider, trackingManagerProvider, trackingEventTitleManagerProvider);
  }

  // Takes already resolved dependencies, so a caller that holds them can build the manager without
  // providers.
  public static RemoteFeatureManager newInstance(FeatureSource featureSource, FeatureAccessedMemoryDataSource localDataSource, TrackingManager trackingManager, AnalyticsTitleManager trackingEventTitleManager) {
    return new RemoteFeatureManager(featureSource, localDataSource, trackingManager, trackingEventTitleManager);
  }
}
