/*
 * Dagger factory for GetHygieneRating, built from providers of the country, language, restaurant
 * and hygiene rating repositories. The four providers are kept as given and read only inside
 * get(). get() passes the resolved repositories to newInstance and so returns a new use case each
 * time. create is the static route to the factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHygieneRating_Factory implements Factory<GetHygieneRating> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  // This LanguageRepository is the one under repositories.config.language, not the domain.language
  // type that GetAssistantContent_Factory and others in this package use.
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

  public GetHygieneRating_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.hygieneRatingRepositoryProvider = hygieneRatingRepositoryProvider;
  }

  @Override
  public GetHygieneRating get() {
    // Providers are read left to right, country first, in the order the constructor expects.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), hygieneRatingRepositoryProvider.get());
  }

  public static GetHygieneRating_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider) {
    return new GetHygieneRating_Factory(countryRepositoryProvider, languageRepositoryProvider, restaurantRepositoryProvider, hygieneRatingRepositoryProvider);
  }

  // Builds the use case from instances already at hand, with no provider involved.
  public static GetHygieneRating newInstance(CountryRepository countryRepository, LanguageRepository languageRepository, RestaurantRepository restaurantRepository, HygieneRatingRepository hygieneRatingRepository) {
    return new GetHygieneRating(countryRepository, languageRepository, restaurantRepository, hygieneRatingRepository);
  }
}
