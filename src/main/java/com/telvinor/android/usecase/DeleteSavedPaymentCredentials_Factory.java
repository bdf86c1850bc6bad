/*
 * Dagger factory for DeleteSavedPaymentCredentials built from four providers, for the recurring
 * payment, country, user and client ids repositories. create and the constructor only store the
 * providers. The repositories are requested, in that same order, when get runs, and the results go
 * to newInstance, which constructs the use case. Each get returns a new object.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSavedPaymentCredentials_Factory implements Factory<DeleteSavedPaymentCredentials> {
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  /**
   * Here user comes before client ids, the reverse of ClearOrderDetails_Factory, and callers of
   * create and this constructor must supply the providers in this order.
   */
  public DeleteSavedPaymentCredentials_Factory(
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public DeleteSavedPaymentCredentials get() {
    // Each provider's get is called once per factory get, so every use case built costs four
    // repository lookups; if one throws, the later providers are not called and no instance is
    // created.
    return newInstance(recurringPaymentRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get());
  }

  public static DeleteSavedPaymentCredentials_Factory create(
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new DeleteSavedPaymentCredentials_Factory(recurringPaymentRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider);
  }

  /**
   * Lets code that already holds the four repositories build the use case without providers.
   */
  public static DeleteSavedPaymentCredentials newInstance(
      RecurringPaymentRepository recurringPaymentRepository, CountryRepository countryRepository,
      UserRepository userRepository, ClientIdsRepository clientIdsRepository) {
    return new DeleteSavedPaymentCredentials(recurringPaymentRepository, countryRepository, userRepository, clientIdsRepository);
  }
}
