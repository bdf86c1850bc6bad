/*
 * Bridges BffConfigModule.providesHeaderInterceptor into Dagger. get() reads a
 * TakeawayConfiguration from the provider, passes it to the module's INSTANCE and returns the
 * HeaderInterceptor only if it is non-null.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.common.interceptors.HeaderInterceptor;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BffConfigModule_ProvidesHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<TakeawayConfiguration> configurationProvider;

  public BffConfigModule_ProvidesHeaderInterceptorFactory(
      Provider<TakeawayConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The configuration is resolved again on each call, so a new interceptor reflects whatever
    // configuration the provider returns at that moment.
    return providesHeaderInterceptor(configurationProvider.get());
  }

  public static BffConfigModule_ProvidesHeaderInterceptorFactory create(
      Provider<TakeawayConfiguration> configurationProvider) {
    return new BffConfigModule_ProvidesHeaderInterceptorFactory(configurationProvider);
  }

  public static HeaderInterceptor providesHeaderInterceptor(
      TakeawayConfiguration configuration) {
    return Preconditions.<HeaderInterceptor>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesHeaderInterceptor(configuration));
  }
}
