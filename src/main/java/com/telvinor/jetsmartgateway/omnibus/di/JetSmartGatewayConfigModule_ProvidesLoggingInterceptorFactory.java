/*
 * Supplies an OkHttp HttpLoggingInterceptor whose setup depends on the TakeawayConfiguration. get
 * reads the configuration from its provider and passes it through providesLoggingInterceptor to
 * the module singleton, which builds the interceptor.
 */
package com.telvinor.jetsmartgateway.omnibus.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JetSmartGatewayConfigModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public JetSmartGatewayConfigModule_ProvidesLoggingInterceptorFactory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The configuration lookup and the module call both happen on every get, so this factory
    // itself caches nothing.
    return providesLoggingInterceptor(takeawayConfigurationProvider.get());
  }

  public static JetSmartGatewayConfigModule_ProvidesLoggingInterceptorFactory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new JetSmartGatewayConfigModule_ProvidesLoggingInterceptorFactory(takeawayConfigurationProvider);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(
      TakeawayConfiguration takeawayConfiguration) {
    // A null result from the module is rejected here with an exception instead of being handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(JetSmartGatewayConfigModule.INSTANCE.providesLoggingInterceptor(takeawayConfiguration));
  }
}
