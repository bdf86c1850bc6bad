/*
 * Adapts BffConfigModule.providesDishSearchService, which yields a SearchService, to Dagger's
 * Factory interface. get() hands the provider's Retrofit to the module's INSTANCE and null-checks
 * what comes back.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.search.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BffConfigModule_ProvidesDishSearchServiceFactory implements Factory<SearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidesDishSearchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // No value is cached, so the module method runs on every call.
    return providesDishSearchService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidesDishSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidesDishSearchServiceFactory(retrofitProvider);
  }

  public static SearchService providesDishSearchService(Retrofit retrofit) {
    return Preconditions.<SearchService>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesDishSearchService(retrofit));
  }
}
