/*
 * Supplies HeaderInterceptor, whose only input is a TakeawayConfiguration obtained from a provider
 * when get() runs.
 */
package com.telvinor.android.bff.common.interceptors;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public HeaderInterceptor_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Each call resolves the configuration again and wraps it in a new interceptor. The
    // interceptor gets whatever configuration the provider returns at that call.
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new HeaderInterceptor_Factory(takeawayConfigurationProvider);
  }

  public static HeaderInterceptor newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new HeaderInterceptor(takeawayConfiguration);
  }
}
