/*
 * Supplies the Retrofit instance from three inputs: the TakeawayConfiguration, an OkHttpClient and
 * a GsonConverterFactory. Each input arrives through its own provider. get resolves all three and
 * passes them to providesRetrofit, which delegates to the singleton module and rejects a null
 * result. The OmnibusService factory in this package takes a Retrofit provider as its only input.
 */
package com.telvinor.jetsmartgateway.omnibus.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JetSmartGatewayConfigModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<TakeawayConfiguration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public JetSmartGatewayConfigModule_ProvidesRetrofitFactory(
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in the order configuration, client, converter on every call. If one
    // of them throws, the later ones are never asked.
    return providesRetrofit(configurationProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static JetSmartGatewayConfigModule_ProvidesRetrofitFactory create(
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new JetSmartGatewayConfigModule_ProvidesRetrofitFactory(configurationProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit providesRetrofit(TakeawayConfiguration configuration,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // Throws if the module returns null, so a Retrofit builder that produces nothing surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(JetSmartGatewayConfigModule.INSTANCE.providesRetrofit(configuration, okHttpClient, gsonConverterFactory));
  }
}
