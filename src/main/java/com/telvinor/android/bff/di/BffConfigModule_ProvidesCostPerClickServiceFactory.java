/*
 * Wraps BffConfigModule.providesCostPerClickService as a Dagger Factory. get() fetches a Retrofit
 * from the provider and asks the module's INSTANCE for a CostPerClickService. A null result is
 * rejected with a NullPointerException.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.cpc.service.CostPerClickService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BffConfigModule_ProvidesCostPerClickServiceFactory implements Factory<CostPerClickService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidesCostPerClickServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CostPerClickService get() {
    // Each call goes back to the module, so this factory keeps no instance of its own.
    return providesCostPerClickService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidesCostPerClickServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidesCostPerClickServiceFactory(retrofitProvider);
  }

  public static CostPerClickService providesCostPerClickService(Retrofit retrofit) {
    return Preconditions.<CostPerClickService>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesCostPerClickService(retrofit));
  }
}
