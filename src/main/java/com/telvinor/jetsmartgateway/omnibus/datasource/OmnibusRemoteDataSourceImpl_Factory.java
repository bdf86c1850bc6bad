/*
 * Builds OmnibusRemoteDataSourceImpl objects for Dagger from two providers, one for the Omnibus
 * service and one for the product info API mapper. create wraps the providers, and get pulls a
 * value from each provider and hands both to newInstance. Callers that already hold the two
 * dependencies can call newInstance directly.
 */
package com.telvinor.jetsmartgateway.omnibus.datasource;

import com.telvinor.jetsmartgateway.omnibus.mapper.OmnibusProductInfoApiMapper;
import com.telvinor.jetsmartgateway.omnibus.service.OmnibusService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OmnibusRemoteDataSourceImpl_Factory implements Factory<OmnibusRemoteDataSourceImpl> {
  private final Provider<OmnibusService> omnibusServiceProvider;

  private final Provider<OmnibusProductInfoApiMapper> omnibusProductInfoApiMapperProvider;

  public OmnibusRemoteDataSourceImpl_Factory(Provider<OmnibusService> omnibusServiceProvider,
      Provider<OmnibusProductInfoApiMapper> omnibusProductInfoApiMapperProvider) {
    this.omnibusServiceProvider = omnibusServiceProvider;
    this.omnibusProductInfoApiMapperProvider = omnibusProductInfoApiMapperProvider;
  }

  @Override
  public OmnibusRemoteDataSourceImpl get() {
    // Both providers are queried on every call, in this argument order, so any scoping or reuse
    // comes from the providers and not from this factory.
    return newInstance(omnibusServiceProvider.get(), omnibusProductInfoApiMapperProvider.get());
  }

  public static OmnibusRemoteDataSourceImpl_Factory create(
      Provider<OmnibusService> omnibusServiceProvider,
      Provider<OmnibusProductInfoApiMapper> omnibusProductInfoApiMapperProvider) {
    return new OmnibusRemoteDataSourceImpl_Factory(omnibusServiceProvider, omnibusProductInfoApiMapperProvider);
  }

  public static OmnibusRemoteDataSourceImpl newInstance(OmnibusService omnibusService,
      OmnibusProductInfoApiMapper omnibusProductInfoApiMapper) {
    return new OmnibusRemoteDataSourceImpl(omnibusService, omnibusProductInfoApiMapper);
  }
}
