/*
 * Dagger factory for DeliveryAreaRemoteDataSource that obtains its DeliveryAreaService from a
 * Provider. Each get call fetches the service again and builds a new data source through
 * newInstance, so sharing of the service follows the provider's scope. Unlike the factories
 * without dependencies, create returns a new factory on each call.
 */
package com.telvinor.android.repositories.deliveryarea.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryAreaRemoteDataSource_Factory implements Factory<DeliveryAreaRemoteDataSource> {
  private final Provider<DeliveryAreaService> serviceProvider;

  public DeliveryAreaRemoteDataSource_Factory(Provider<DeliveryAreaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeliveryAreaRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static DeliveryAreaRemoteDataSource_Factory create(Provider<DeliveryAreaService> serviceProvider) {
    return new DeliveryAreaRemoteDataSource_Factory(serviceProvider);
  }

  public static DeliveryAreaRemoteDataSource newInstance(DeliveryAreaService service) {
    return new DeliveryAreaRemoteDataSource(service);
  }
}
