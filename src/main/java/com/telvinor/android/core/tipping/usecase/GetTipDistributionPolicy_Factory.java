/*
 * Supplies GetTipDistributionPolicy objects to Dagger from six repository providers: language,
 * restaurant, user, order details, client ids and country. get() reads each provider once per call
 * and hands the values to the GetTipDistributionPolicy constructor in that same order.
 * newInstance() does the same with values the caller already has, and create() only bundles
 * providers into a factory.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTipDistributionPolicy_Factory implements Factory<GetTipDistributionPolicy> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // Parameter order matches the fields and the target constructor. All six types differ, so
  // passing two providers in swapped positions would not compile.
  public GetTipDistributionPolicy_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetTipDistributionPolicy get() {
    // Arguments are evaluated left to right, so language is resolved first and country last. A
    // provider that throws stops construction before any later provider is asked.
    return newInstance(languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), userRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetTipDistributionPolicy_Factory create(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    // Keeps the providers unresolved; each later get() resolves them again.
    return new GetTipDistributionPolicy_Factory(languageRepositoryProvider, restaurantRepositoryProvider, userRepositoryProvider, orderDetailsRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider);
  }

  public static GetTipDistributionPolicy newInstance(LanguageRepository languageRepository, RestaurantRepository restaurantRepository, UserRepository userRepository, OrderDetailsRepository orderDetailsRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository) {
    // Builds directly from repositories that are already resolved. get() delegates here, so both
    // paths share one constructor call.
    return new GetTipDistributionPolicy(languageRepository, restaurantRepository, userRepository, orderDetailsRepository, clientIdsRepository, countryRepository);
  }
}
