/*
 * Supplies RemoveAllowanceReference objects to Dagger. Each get() call resolves a
 * restaurant-repository provider and an allowance-repository provider, then passes both to
 * newInstance. newInstance calls the constructor, so each call yields a new object.
 */
package com.telvinor.android.domain.allowance.usecase;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAllowanceReference_Factory implements Factory<RemoveAllowanceReference> {
  /**
   * Providers are kept unresolved until get(). The constructor does no null check, so a null
   * provider raises a NullPointerException only when get() runs.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public RemoveAllowanceReference_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  @Override
  public RemoveAllowanceReference get() {
    // The restaurant provider is queried first; if it throws, the allowance provider is never
    // queried.
    return newInstance(restaurantRepositoryProvider.get(), allowanceRepositoryProvider.get());
  }

  public static RemoveAllowanceReference_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new RemoveAllowanceReference_Factory(restaurantRepositoryProvider, allowanceRepositoryProvider);
  }

  public static RemoveAllowanceReference newInstance(RestaurantRepository restaurantRepository,
      AllowanceRepository allowanceRepository) {
    return new RemoveAllowanceReference(restaurantRepository, allowanceRepository);
  }
}
