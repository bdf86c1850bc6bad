/*
 * Wraps a single RestaurantRepository provider so Dagger can build SetSelectedRestaurant; get()
 * reads the provider again on every call and constructs a new use case each time.
 */
package com.telvinor.android.domain.restaurant.usecase;

import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSelectedRestaurant_Factory implements Factory<SetSelectedRestaurant> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public SetSelectedRestaurant_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public SetSelectedRestaurant get() {
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static SetSelectedRestaurant_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new SetSelectedRestaurant_Factory(restaurantRepositoryProvider);
  }

  /**
   * This is the construction path used by get(), and it can also be called with an already
   * resolved repository, skipping the provider.
   */
  public static SetSelectedRestaurant newInstance(RestaurantRepository restaurantRepository) {
    return new SetSelectedRestaurant(restaurantRepository);
  }
}
