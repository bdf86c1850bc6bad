/*
 * Supplies RemoveSelectedAllowance objects to Dagger. Each get() call resolves a
 * restaurant-repository provider and an allowance-repository provider, then passes both to
 * newInstance. newInstance calls the constructor, so every call yields a new object.
 */
package com.telvinor.android.domain.allowance.usecase;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSelectedAllowance_Factory implements Factory<RemoveSelectedAllowance> {
  /**
   * Neither provider is resolved or null-checked at construction, so a null provider fails with a
   * NullPointerException only inside get().
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public RemoveSelectedAllowance_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  @Override
  public RemoveSelectedAllowance get() {
    // The restaurant provider is queried before the allowance provider; if the first throws, the
    // second is skipped.
    return newInstance(restaurantRepositoryProvider.get(), allowanceRepositoryProvider.get());
  }

  public static RemoveSelectedAllowance_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new RemoveSelectedAllowance_Factory(restaurantRepositoryProvider, allowanceRepositoryProvider);
  }

  public static RemoveSelectedAllowance newInstance(RestaurantRepository restaurantRepository,
      AllowanceRepository allowanceRepository) {
    return new RemoveSelectedAllowance(restaurantRepository, allowanceRepository);
  }
}
