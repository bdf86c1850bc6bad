/*
 * Dagger factory that builds GetAgeRestrictionsForOrder from five repository providers. The
 * providers are stored at construction and read only inside get(), so each get() resolves every
 * dependency again and returns a new use case. create wraps providers into a factory for the
 * object graph, and newInstance takes ready instances; get() delegates to newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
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
public final class GetAgeRestrictionsForOrder_Factory implements Factory<GetAgeRestrictionsForOrder> {
  // Each field holds a Provider rather than the repository, so nothing is resolved until get()
  // runs.
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetAgeRestrictionsForOrder_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetAgeRestrictionsForOrder get() {
    // Arguments go in the use case constructor's order: menu rules, order details, user, client
    // ids, country. Because all five types differ, putting them in the wrong order fails to
    // compile rather than swapping values.
    return newInstance(menuRulesRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetAgeRestrictionsForOrder_Factory create(Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetAgeRestrictionsForOrder_Factory(menuRulesRepositoryProvider, orderDetailsRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider);
  }

  // Builds the use case directly from instances, with no provider lookup, for callers that already
  // hold them.
  public static GetAgeRestrictionsForOrder newInstance(MenuRulesRepository menuRulesRepository, OrderDetailsRepository orderDetailsRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository) {
    return new GetAgeRestrictionsForOrder(menuRulesRepository, orderDetailsRepository, userRepository, clientIdsRepository, countryRepository);
  }
}
