/*
 * Builds the Retrofit used by the service factories in this package. It passes a
 * TakeawayConfiguration, an OkHttpClient and a GsonConverterFactory to
 * BffConfigModule.providesRetrofit. get() resolves the three providers per call and delegates to
 * the static method, which calls the module's INSTANCE and throws if it returns null. Because
 * several OkHttpClient bindings exist, the graph decides which client this OkHttpClient provider
 * delivers.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BffConfigModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<TakeawayConfiguration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public BffConfigModule_ProvidesRetrofitFactory(
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in the order configuration, client, then converter. Each call
    // therefore asks the module for a Retrofit again, unless the graph scopes this binding.
    return providesRetrofit(configurationProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static BffConfigModule_ProvidesRetrofitFactory create(
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new BffConfigModule_ProvidesRetrofitFactory(configurationProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit providesRetrofit(TakeawayConfiguration configuration, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit is rejected here, so the services built from it never receive null.
    return Preconditions.<Retrofit>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesRetrofit(configuration, okHttpClient, gsonConverterFactory));
  }
}
