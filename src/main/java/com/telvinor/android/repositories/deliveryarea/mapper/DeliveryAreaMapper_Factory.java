/*
 * Dagger factory for DeliveryAreaMapper, which depends on a DeliveryCostRangeMapper from a
 * Provider. get fetches a cost-range mapper on every call and hands it to newInstance, so whether
 * mappers share one depends on the provider's scope. create builds a new factory around the given
 * provider each time.
 */
package com.telvinor.android.repositories.deliveryarea.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryAreaMapper_Factory implements Factory<DeliveryAreaMapper> {
  private final Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

  public DeliveryAreaMapper_Factory(Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider) {
    this.deliveryCostRangeMapperProvider = deliveryCostRangeMapperProvider;
  }

  @Override
  public DeliveryAreaMapper get() {
    return newInstance(deliveryCostRangeMapperProvider.get());
  }

  public static DeliveryAreaMapper_Factory create(Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider) {
    return new DeliveryAreaMapper_Factory(deliveryCostRangeMapperProvider);
  }

  public static DeliveryAreaMapper newInstance(DeliveryCostRangeMapper deliveryCostRangeMapper) {
    return new DeliveryAreaMapper(deliveryCostRangeMapper);
  }
}
