/*
 * Dagger factory that creates a FormBodyInterceptor from a TakeawayConfiguration supplied by a
 * provider; create wraps the provider, and newInstance builds directly from a given configuration.
 */
package com.telvinor.citymeal.common;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormBodyInterceptor_Factory implements Factory<FormBodyInterceptor> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public FormBodyInterceptor_Factory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public FormBodyInterceptor get() {
    // The provider is queried on every call, so each call builds a new interceptor with whatever
    // configuration the provider returns then.
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static FormBodyInterceptor_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new FormBodyInterceptor_Factory(takeawayConfigurationProvider);
  }

  public static FormBodyInterceptor newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new FormBodyInterceptor(takeawayConfiguration);
  }
}
