/*
 * Supplies GetDeliveryDetails instances from four providers: restaurant, selected location,
 * language and country repositories. get() reads each provider once and passes the results, in
 * that order, to newInstance(), which calls the constructor.
 */
package com.telvinor.android.core.restaurantinfo.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDeliveryDetails_Factory implements Factory<GetDeliveryDetails> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // Only keeps the providers; none of them is called until get(), so the repositories need not
  // exist when this factory is made.
  public GetDeliveryDetails_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetDeliveryDetails get() {
    // Builds a new GetDeliveryDetails on every call. Arguments are evaluated left to right, so if
    // the language provider throws, for example, the country provider is never called.
    return newInstance(restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  // Each call returns a separate factory tied to the four providers passed in.
  public static GetDeliveryDetails_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetDeliveryDetails_Factory(restaurantRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, countryRepositoryProvider);
  }

  // Lets a caller that already holds the four repositories build the use case directly, skipping
  // the providers.
  public static GetDeliveryDetails newInstance(RestaurantRepository restaurantRepository, SelectedLocationRepository selectedLocationRepository, LanguageRepository languageRepository, CountryRepository countryRepository) {
    return new GetDeliveryDetails(restaurantRepository, selectedLocationRepository, languageRepository, countryRepository);
  }
}
