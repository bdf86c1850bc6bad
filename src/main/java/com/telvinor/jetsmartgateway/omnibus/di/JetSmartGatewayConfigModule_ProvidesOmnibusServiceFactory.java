/*
 * Supplies the OmnibusService API by asking the singleton JetSmartGatewayConfigModule to derive it
 * from a Retrofit instance taken from the injected provider.
 */
package com.telvinor.jetsmartgateway.omnibus.di;

import com.telvinor.jetsmartgateway.omnibus.service.OmnibusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JetSmartGatewayConfigModule_ProvidesOmnibusServiceFactory implements Factory<OmnibusService> {
  private final Provider<Retrofit> retrofitProvider;

  public JetSmartGatewayConfigModule_ProvidesOmnibusServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OmnibusService get() {
    // The Retrofit provider is resolved on each get, and this factory adds no caching of its own.
    return providesOmnibusService(retrofitProvider.get());
  }

  public static JetSmartGatewayConfigModule_ProvidesOmnibusServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new JetSmartGatewayConfigModule_ProvidesOmnibusServiceFactory(retrofitProvider);
  }

  public static OmnibusService providesOmnibusService(Retrofit retrofit) {
    // A null from the module triggers an exception, so dependents never receive a null service.
    return Preconditions.checkNotNullFromProvides(JetSmartGatewayConfigModule.INSTANCE.providesOmnibusService(retrofit));
  }
}
