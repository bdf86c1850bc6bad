/*
 * Supplies GoogleRequestHelper to Dagger from a single TakeawayConfiguration provider, which is
 * resolved afresh on every get call.
 */
package com.telvinor.android.repositories.service.google;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleRequestHelper_Factory implements Factory<GoogleRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public GoogleRequestHelper_Factory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GoogleRequestHelper get() {
    return newInstance(takeawayConfigurationProvider.get());
  }

  /**
   * Stores the provider without calling it, so looking up the configuration waits until get.
   */
  public static GoogleRequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GoogleRequestHelper_Factory(takeawayConfigurationProvider);
  }

  /**
   * Bypasses the provider, building the helper directly from a configuration the caller already
   * holds.
   */
  public static GoogleRequestHelper newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new GoogleRequestHelper(takeawayConfiguration);
  }
}
