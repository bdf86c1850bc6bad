/*
 * Creates GetRestaurant objects: get resolves a LanguageRepository and a RestaurantRepository from
 * their Providers and passes them to newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRestaurant_Factory implements Factory<GetRestaurant> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public GetRestaurant_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetRestaurant get() {
    // The language Provider is queried before the restaurant Provider, following the constructor's
    // parameter order.
    return newInstance(languageRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  // Only wraps the two Providers; neither is called until get, so building the factory requests no
  // repository.
  public static GetRestaurant_Factory create(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new GetRestaurant_Factory(languageRepositoryProvider, restaurantRepositoryProvider);
  }

  // Builds the use case directly from resolved repositories, language first and restaurant second.
  public static GetRestaurant newInstance(LanguageRepository languageRepository, RestaurantRepository restaurantRepository) {
    return new GetRestaurant(languageRepository, restaurantRepository);
  }
}
