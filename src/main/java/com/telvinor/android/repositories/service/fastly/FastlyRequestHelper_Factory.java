/*
 * Supplies FastlyRequestHelper to Dagger, built from a TakeawayConfiguration and a
 * ServerTimeRepository that are fetched from their providers on each get call.
 */
package com.telvinor.android.repositories.service.fastly;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastlyRequestHelper_Factory implements Factory<FastlyRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public FastlyRequestHelper_Factory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public FastlyRequestHelper get() {
    // Providers are read in the constructor's argument order. Nothing is cached, so whether two
    // helpers share a configuration or repository depends only on what the providers return.
    return newInstance(takeawayConfigurationProvider.get(), serverTimeRepositoryProvider.get());
  }

  /**
   * create only stores the providers; no dependency is resolved until get is called.
   */
  public static FastlyRequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new FastlyRequestHelper_Factory(takeawayConfigurationProvider, serverTimeRepositoryProvider);
  }

  /**
   * Bypasses the providers, building the helper from instances the caller already holds.
   */
  public static FastlyRequestHelper newInstance(TakeawayConfiguration takeawayConfiguration,
      ServerTimeRepository serverTimeRepository) {
    return new FastlyRequestHelper(takeawayConfiguration, serverTimeRepository);
  }
}
