/*
 * Builds FeatureManagementEventLogger objects from four dependencies: the app configuration, the
 * tracking manager, the analytics title manager and the KibanaLogger. The factory keeps one
 * provider for each. get() resolves all four and forwards them to newInstance, which calls the
 * constructor. create() is the static entry point that wraps the four providers in a new factory.
 */
package com.telvinor.android.analytics.featuremanagement;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.logs.kibana.KibanaLogger;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureManagementEventLogger_Factory implements Factory<FeatureManagementEventLogger> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<KibanaLogger> kibanaLoggerProvider;

  public FeatureManagementEventLogger_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<KibanaLogger> kibanaLoggerProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.kibanaLoggerProvider = kibanaLoggerProvider;
  }

  @Override
  public FeatureManagementEventLogger get() {
    // The four providers are resolved left to right at each call, so each call yields a new logger
    // built from whatever the providers return at that moment.
    return newInstance(takeawayConfigurationProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get(), kibanaLoggerProvider.get());
  }

  public static FeatureManagementEventLogger_Factory create(Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<KibanaLogger> kibanaLoggerProvider) {
    return new FeatureManagementEventLogger_Factory(takeawayConfigurationProvider, trackingManagerProvider, analyticsTitleManagerProvider, kibanaLoggerProvider);
  }

  // Arguments go to the constructor in the order they arrive, and create(), the factory
  // constructor and this method all keep that same order.
  public static FeatureManagementEventLogger newInstance(TakeawayConfiguration takeawayConfiguration, TrackingManager trackingManager, AnalyticsTitleManager analyticsTitleManager, KibanaLogger kibanaLogger) {
    return new FeatureManagementEventLogger(takeawayConfiguration, trackingManager, analyticsTitleManager, kibanaLogger);
  }
}
