/*
 * Dagger factory that creates an ApiConfiguration from a provided TakeawayConfiguration; get asks
 * the provider each time, and newInstance skips the provider entirely.
 */
package com.telvinor.citymeal.configuration;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConfiguration_Factory implements Factory<ApiConfiguration> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public ApiConfiguration_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public ApiConfiguration get() {
    // Each call builds a fresh ApiConfiguration around the configuration the provider returns at
    // that moment.
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static ApiConfiguration_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new ApiConfiguration_Factory(takeawayConfigurationProvider);
  }

  public static ApiConfiguration newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new ApiConfiguration(takeawayConfiguration);
  }
}
