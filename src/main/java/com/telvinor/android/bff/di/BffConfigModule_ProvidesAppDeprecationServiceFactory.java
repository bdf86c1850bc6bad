/*
 * Bridges BffConfigModule.providesAppDeprecationService to Dagger's Factory interface. get() takes
 * a Retrofit from its provider and passes it to the module's INSTANCE. The AppDeprecationService
 * that comes back is checked for null before it is returned.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.appdeprecation.service.AppDeprecationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BffConfigModule_ProvidesAppDeprecationServiceFactory implements Factory<AppDeprecationService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidesAppDeprecationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppDeprecationService get() {
    // The Retrofit provider and the module are both consulted on every call, since this factory
    // keeps no result.
    return providesAppDeprecationService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidesAppDeprecationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidesAppDeprecationServiceFactory(retrofitProvider);
  }

  public static AppDeprecationService providesAppDeprecationService(Retrofit retrofit) {
    return Preconditions.<AppDeprecationService>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesAppDeprecationService(retrofit));
  }
}
