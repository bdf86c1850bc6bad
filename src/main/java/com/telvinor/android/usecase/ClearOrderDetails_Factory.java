/*
 * Dagger factory for ClearOrderDetails that keeps four providers, for the order details, country,
 * client ids and user repositories. get resolves them in that order and hands the four instances
 * to newInstance, which passes them by position to the ClearOrderDetails constructor. No instance
 * is cached here, so every get call yields a new use case object.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearOrderDetails_Factory implements Factory<ClearOrderDetails> {
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The providers are stored as given and none is called yet, so building the factory creates no
   * repository.
   */
  public ClearOrderDetails_Factory(Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ClearOrderDetails get() {
    // Provider calls run left to right, so if an earlier provider throws, the later ones are never
    // asked and no use case is built.
    return newInstance(orderDetailsRepositoryProvider.get(), countryRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ClearOrderDetails_Factory create(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ClearOrderDetails_Factory(orderDetailsRepositoryProvider, countryRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * This parameter order puts client ids before user, unlike
   * DeleteSavedPaymentCredentials_Factory, and it must stay in step with the ClearOrderDetails
   * constructor.
   */
  public static ClearOrderDetails newInstance(OrderDetailsRepository orderDetailsRepository,
      CountryRepository countryRepository, ClientIdsRepository clientIdsRepository,
      UserRepository userRepository) {
    return new ClearOrderDetails(orderDetailsRepository, countryRepository, clientIdsRepository, userRepository);
  }
}
