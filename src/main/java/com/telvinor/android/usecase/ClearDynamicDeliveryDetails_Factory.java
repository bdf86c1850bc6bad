/*
 * Dagger factory for ClearDynamicDeliveryDetails that holds one RestaurantRepository provider.
 * create wraps the provider, and get asks it for a repository on every call before constructing
 * through newInstance, so whether the repository is shared is decided by whoever supplies the
 * provider.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearDynamicDeliveryDetails_Factory implements Factory<ClearDynamicDeliveryDetails> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public ClearDynamicDeliveryDetails_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public ClearDynamicDeliveryDetails get() {
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static ClearDynamicDeliveryDetails_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new ClearDynamicDeliveryDetails_Factory(restaurantRepositoryProvider);
  }

  /**
   * Static path used when the repository is already at hand.
   */
  public static ClearDynamicDeliveryDetails newInstance(RestaurantRepository restaurantRepository) {
    return new ClearDynamicDeliveryDetails(restaurantRepository);
  }
}
