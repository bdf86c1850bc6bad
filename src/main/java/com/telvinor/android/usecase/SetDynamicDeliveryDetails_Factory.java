/*
 * Creates SetDynamicDeliveryDetails for Dagger around a RestaurantRepository taken from a
 * provider. get() fetches the repository and forwards it to newInstance, giving a new use case on
 * each call. create only wraps the provider, so nothing is resolved until get() runs.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetDynamicDeliveryDetails_Factory implements Factory<SetDynamicDeliveryDetails> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public SetDynamicDeliveryDetails_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public SetDynamicDeliveryDetails get() {
    // The provider is asked again on each call.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static SetDynamicDeliveryDetails_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new SetDynamicDeliveryDetails_Factory(restaurantRepositoryProvider);
  }

  public static SetDynamicDeliveryDetails newInstance(RestaurantRepository restaurantRepository) {
    return new SetDynamicDeliveryDetails(restaurantRepository);
  }
}
