/*
 * Dagger factory for GetRecurringPaymentsStatus that draws on providers of the recurring payment,
 * country, user and client ids repositories. The providers are kept as given and read only inside
 * get(). get() passes the four resolved repositories to newInstance, so every call returns a new
 * use case. create is the static way to build the factory itself.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRecurringPaymentsStatus_Factory implements Factory<GetRecurringPaymentsStatus> {
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  // The parameter order is recurring payment, country, user, client ids, which differs from the
  // order GetAgeRestrictionsForOrder_Factory uses for the dependencies they share.
  public GetRecurringPaymentsStatus_Factory(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public GetRecurringPaymentsStatus get() {
    // Every provider is read on every call, and this factory caches none of them.
    return newInstance(recurringPaymentRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get());
  }

  public static GetRecurringPaymentsStatus_Factory create(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new GetRecurringPaymentsStatus_Factory(recurringPaymentRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider);
  }

  // All four parameter types differ, so an argument in the wrong place fails to compile.
  public static GetRecurringPaymentsStatus newInstance(RecurringPaymentRepository recurringPaymentRepository, CountryRepository countryRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository) {
    return new GetRecurringPaymentsStatus(recurringPaymentRepository, countryRepository, userRepository, clientIdsRepository);
  }
}
