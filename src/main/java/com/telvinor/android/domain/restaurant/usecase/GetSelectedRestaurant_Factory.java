/*
 * Builds GetSelectedRestaurant objects for Dagger by taking a LanguageRepository and a
 * RestaurantRepository from two providers and passing them, in that order, to the use case
 * constructor. The providers are stored at construction and only read when get() runs.
 */
package com.telvinor.android.domain.restaurant.usecase;

import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedRestaurant_Factory implements Factory<GetSelectedRestaurant> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public GetSelectedRestaurant_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetSelectedRestaurant get() {
    // Java evaluates arguments left to right, so the language provider is queried before the
    // restaurant one, and each call builds a new use case object.
    return newInstance(languageRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  public static GetSelectedRestaurant_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new GetSelectedRestaurant_Factory(languageRepositoryProvider, restaurantRepositoryProvider);
  }

  public static GetSelectedRestaurant newInstance(LanguageRepository languageRepository,
      RestaurantRepository restaurantRepository) {
    return new GetSelectedRestaurant(languageRepository, restaurantRepository);
  }
}
