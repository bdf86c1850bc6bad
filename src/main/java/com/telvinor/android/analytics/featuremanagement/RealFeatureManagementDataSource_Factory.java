/*
 * Builds RealFeatureManagementDataSource objects around a ClientTimeProvider; get() resolves the
 * stored provider and hands the time provider to newInstance, which calls the constructor.
 */
package com.telvinor.android.analytics.featuremanagement;

import com.telvinor.android.repositories.time.ClientTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealFeatureManagementDataSource_Factory implements Factory<RealFeatureManagementDataSource> {
  // A Provider whose value is itself a ClientTimeProvider. It is resolved at each get(), so every
  // data source gets the instance bound at that moment.
  private final Provider<ClientTimeProvider> timeProviderProvider;

  public RealFeatureManagementDataSource_Factory(Provider<ClientTimeProvider> timeProviderProvider) {
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public RealFeatureManagementDataSource get() {
    return newInstance(timeProviderProvider.get());
  }

  public static RealFeatureManagementDataSource_Factory create(Provider<ClientTimeProvider> timeProviderProvider) {
    return new RealFeatureManagementDataSource_Factory(timeProviderProvider);
  }

  public static RealFeatureManagementDataSource newInstance(ClientTimeProvider timeProvider) {
    return new RealFeatureManagementDataSource(timeProvider);
  }
}
