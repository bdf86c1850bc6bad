/*
 * Supplies the Retrofit instance for Dagger by combining an OkHttpClient and an ApiConfiguration,
 * each taken from its provider, through the module's providesRetrofit. The client provider is read
 * on every get, so Retrofit instances share one client only when that provider caches it, as the
 * component's SingleCheck wrapper does.
 */
package com.telvinor.citymeal.di;

import com.telvinor.citymeal.configuration.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CityMealConfigModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public CityMealConfigModule_ProvidesRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(okHttpClientProvider.get(), apiConfigurationProvider.get());
  }

  public static CityMealConfigModule_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    return new CityMealConfigModule_ProvidesRetrofitFactory(okHttpClientProvider, apiConfigurationProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient okHttpClient,
      ApiConfiguration apiConfiguration) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(CityMealConfigModule.INSTANCE.providesRetrofit(okHttpClient, apiConfiguration));
  }
}
