/*
 * Supplies GetAllowanceReference objects to Dagger. On each get() call it resolves a
 * restaurant-repository provider and an allowance-repository provider, then passes both to
 * newInstance. newInstance invokes the constructor, so each call returns a new object.
 */
package com.telvinor.android.domain.allowance.usecase;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllowanceReference_Factory implements Factory<GetAllowanceReference> {
  /**
   * Both providers stay unresolved until get(). Nothing checks them for null, so a null provider
   * surfaces as a NullPointerException only at get() time.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public GetAllowanceReference_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  @Override
  public GetAllowanceReference get() {
    // The restaurant provider is queried before the allowance provider. If the first throws, the
    // second is never queried.
    return newInstance(restaurantRepositoryProvider.get(), allowanceRepositoryProvider.get());
  }

  public static GetAllowanceReference_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new GetAllowanceReference_Factory(restaurantRepositoryProvider, allowanceRepositoryProvider);
  }

  public static GetAllowanceReference newInstance(RestaurantRepository restaurantRepository,
      AllowanceRepository allowanceRepository) {
    return new GetAllowanceReference(restaurantRepository, allowanceRepository);
  }
}
