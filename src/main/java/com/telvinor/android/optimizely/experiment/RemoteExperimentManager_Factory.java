/*
 * Dagger factory that builds a RemoteExperimentManager from four providers: the experiment source,
 * the experiment data source, the tracking manager and the analytics title manager. The providers
 * are stored when the factory is constructed and resolved only inside get, so nothing is created
 * until a manager is requested. Each get asks every provider again and hands the results to
 * newInstance, which calls the manager's constructor directly.
 */
package com.telvinor.android.optimizely.experiment;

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
public final class RemoteExperimentManager_Factory implements Factory<RemoteExperimentManager> {
  private final Provider<ExperimentSource> experimentSourceProvider;

  private final Provider<ExperimentDataSource> localDataSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  public RemoteExperimentManager_Factory(Provider<ExperimentSource> experimentSourceProvider,
      Provider<ExperimentDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.experimentSourceProvider = experimentSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  @Override
  public RemoteExperimentManager get() {
    // Returns a new RemoteExperimentManager on every call; whether its dependencies are shared
    // depends only on what each provider returns.
    return newInstance(experimentSourceProvider.get(), localDataSourceProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get());
  }

  // Unlike the dependency-free factories, this one is not shared: each create call wraps the given
  // providers in a new factory.
  public static RemoteExperimentManager_Factory create(Provider<ExperimentSource> experimentSourceProvider,
      Provider<ExperimentDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new RemoteExperimentManager_Factory(experimentSourceProvider, localDataSourceProvider, trackingManagerProvider, analyticsTitleManagerProvider);
  }

  public static RemoteExperimentManager newInstance(ExperimentSource experimentSource, ExperimentDataSource localDataSource, TrackingManager trackingManager, AnalyticsTitleManager analyticsTitleManager) {
    return new RemoteExperimentManager(experimentSource, localDataSource, trackingManager, analyticsTitleManager);
  }
}
