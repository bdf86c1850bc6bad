/*
 * Supplies SetAllowanceReference objects to Dagger. Each get() call resolves a
 * restaurant-repository provider and an allowance-repository provider, then passes both to
 * newInstance. newInstance calls the constructor, so each call returns a new object.
 */
package com.telvinor.android.domain.allowance.usecase;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAllowanceReference_Factory implements Factory<SetAllowanceReference> {
  /**
   * Providers are held unresolved, and nothing checks them for null, so a null provider fails only
   * once get() runs.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public SetAllowanceReference_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  @Override
  public SetAllowanceReference get() {
    // The restaurant provider is queried before the allowance provider; if the first throws, the
    // second is never queried.
    return newInstance(restaurantRepositoryProvider.get(), allowanceRepositoryProvider.get());
  }

  public static SetAllowanceReference_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new SetAllowanceReference_Factory(restaurantRepositoryProvider, allowanceRepositoryProvider);
  }

  public static SetAllowanceReference newInstance(RestaurantRepository restaurantRepository,
      AllowanceRepository allowanceRepository) {
    return new SetAllowanceReference(restaurantRepository, allowanceRepository);
  }
}
