/*
 * Exposes BffConfigModule.providesTokenExchangeService to Dagger. get() passes the provider's
 * Retrofit to the module's INSTANCE, and a null TokenExchangeService from the module is reported
 * as a NullPointerException.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.token.service.TokenExchangeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BffConfigModule_ProvidesTokenExchangeServiceFactory implements Factory<TokenExchangeService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidesTokenExchangeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenExchangeService get() {
    // Each call resolves the Retrofit and calls the module again, since this factory holds no
    // result.
    return providesTokenExchangeService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidesTokenExchangeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidesTokenExchangeServiceFactory(retrofitProvider);
  }

  public static TokenExchangeService providesTokenExchangeService(Retrofit retrofit) {
    return Preconditions.<TokenExchangeService>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesTokenExchangeService(retrofit));
  }
}
