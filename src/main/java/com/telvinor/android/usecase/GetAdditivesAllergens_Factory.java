/*
 * Dagger factory for GetAdditivesAllergens that combines an additives-and-allergens repository
 * with a restaurant repository. get asks each provider once, additives repository first, and
 * passes both to newInstance. A new use case results from every call.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdditivesAllergens_Factory implements Factory<GetAdditivesAllergens> {
  private final Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public GetAdditivesAllergens_Factory(
      Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.additivesAllergensRepositoryProvider = additivesAllergensRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetAdditivesAllergens get() {
    // Provider resolution is deferred to this point, so no repository is obtained until a
    // GetAdditivesAllergens is actually requested.
    return newInstance(additivesAllergensRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  public static GetAdditivesAllergens_Factory create(
      Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new GetAdditivesAllergens_Factory(additivesAllergensRepositoryProvider, restaurantRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have both repositories.
   */
  public static GetAdditivesAllergens newInstance(
      AdditivesAllergensRepository additivesAllergensRepository,
      RestaurantRepository restaurantRepository) {
    return new GetAdditivesAllergens(additivesAllergensRepository, restaurantRepository);
  }
}
