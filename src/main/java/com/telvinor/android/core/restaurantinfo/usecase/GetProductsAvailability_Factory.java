/*
 * Creates GetProductsAvailability from seven repositories: user, client ids, order details, menu,
 * server time, language and country. The factory holds one Provider per repository and defers
 * every lookup to get(). get() resolves them in that fixed order and forwards them to
 * newInstance(). create() and the public constructor produce equivalent factories, and
 * newInstance() can be used on its own when the repositories are already at hand.
 */
package com.telvinor.android.core.restaurantinfo.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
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
public final class GetProductsAvailability_Factory implements Factory<GetProductsAvailability> {
  // Seven final provider fields, one per argument passed to the GetProductsAvailability
  // constructor. ClientIdsRepository and OrderDetailsRepository come from the repositories
  // package; the rest come from domain packages.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // Assigns the providers as given, with no null check and no call to get(), so a missing binding
  // shows up only when an instance is requested.
  public GetProductsAvailability_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetProductsAvailability get() {
    // Pulls exactly one value from each of the seven providers per call and builds a fresh
    // GetProductsAvailability. Nothing is cached between calls, so any reuse of repository objects
    // depends on the providers themselves.
    return newInstance(userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), menuRepositoryProvider.get(), serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetProductsAvailability_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    // Not shared: every call wraps the given providers in a new factory.
    return new GetProductsAvailability_Factory(userRepositoryProvider, clientIdsRepositoryProvider, orderDetailsRepositoryProvider, menuRepositoryProvider, serverTimeRepositoryProvider, languageRepositoryProvider, countryRepositoryProvider);
  }

  public static GetProductsAvailability newInstance(UserRepository userRepository, ClientIdsRepository clientIdsRepository, OrderDetailsRepository orderDetailsRepository, MenuRepository menuRepository, ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository, CountryRepository countryRepository) {
    // The argument order, user repository first and country repository last, must stay in step
    // with the GetProductsAvailability constructor.
    return new GetProductsAvailability(userRepository, clientIdsRepository, orderDetailsRepository, menuRepository, serverTimeRepository, languageRepository, countryRepository);
  }
}
