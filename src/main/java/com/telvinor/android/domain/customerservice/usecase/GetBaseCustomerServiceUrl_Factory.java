/*
 * Builds GetBaseCustomerServiceUrl objects for a Dagger graph from three repository providers. The
 * constructor or the static create method stores the providers. get then takes one repository from
 * each provider and passes all three to newInstance, which calls the use case constructor. This
 * class caches nothing, so every get call asks the providers again, and whether repositories are
 * shared across instances depends only on those providers.
 */
package com.telvinor.android.domain.customerservice.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.customerservice.repository.CustomerServiceUrlRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaseCustomerServiceUrl_Factory implements Factory<GetBaseCustomerServiceUrl> {
  private final Provider<CustomerServiceUrlRepository> customerServiceUrlRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetBaseCustomerServiceUrl_Factory(
      Provider<CustomerServiceUrlRepository> customerServiceUrlRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.customerServiceUrlRepositoryProvider = customerServiceUrlRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetBaseCustomerServiceUrl get() {
    // The providers are read in the order of newInstance's parameters: URL repository, country,
    // then language. If any provider throws, the exception propagates and no use case is built.
    return newInstance(customerServiceUrlRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given providers; earlier factories are not
   * reused.
   */
  public static GetBaseCustomerServiceUrl_Factory create(
      Provider<CustomerServiceUrlRepository> customerServiceUrlRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetBaseCustomerServiceUrl_Factory(customerServiceUrlRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Builds the use case from repositories the caller already holds, through the same constructor
   * get uses.
   */
  public static GetBaseCustomerServiceUrl newInstance(
      CustomerServiceUrlRepository customerServiceUrlRepository, CountryRepository countryRepository,
      LanguageRepository languageRepository) {
    return new GetBaseCustomerServiceUrl(customerServiceUrlRepository, countryRepository, languageRepository);
  }
}
