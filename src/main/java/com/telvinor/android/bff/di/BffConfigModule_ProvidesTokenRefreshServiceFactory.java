/*
 * Exposes BffConfigModule.providesTokenRefreshService to Dagger. get() hands the provider's
 * Retrofit to the module's INSTANCE, and a null TokenRefreshService from the module is reported as
 * a NullPointerException.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.token.service.TokenRefreshService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BffConfigModule_ProvidesTokenRefreshServiceFactory implements Factory<TokenRefreshService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidesTokenRefreshServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenRefreshService get() {
    // The module method runs on every call, so any sharing of the service comes from the graph's
    // scoping rather than from this factory.
    return providesTokenRefreshService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidesTokenRefreshServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidesTokenRefreshServiceFactory(retrofitProvider);
  }

  public static TokenRefreshService providesTokenRefreshService(Retrofit retrofit) {
    return Preconditions.<TokenRefreshService>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesTokenRefreshService(retrofit));
  }
}
