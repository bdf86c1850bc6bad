/*
 * Supplies GetProductInformationContactUrl objects to a Dagger graph. The factory holds providers
 * for the customer service URL, country and language repositories, which are set once through the
 * constructor or create. Each get call resolves all three providers afresh and forwards the
 * results to newInstance, so two get calls give two separate use case objects.
 */
package com.telvinor.android.domain.customerservice.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.customerservice.repository.CustomerServiceUrlRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductInformationContactUrl_Factory implements Factory<GetProductInformationContactUrl> {
  private final Provider<CustomerServiceUrlRepository> customerServiceUrlRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetProductInformationContactUrl_Factory(
      Provider<CustomerServiceUrlRepository> customerServiceUrlRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.customerServiceUrlRepositoryProvider = customerServiceUrlRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetProductInformationContactUrl get() {
    // The three provider lookups run left to right in the order the constructor expects. A failure
    // in a later provider still leaves the earlier lookups already done.
    return newInstance(customerServiceUrlRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetProductInformationContactUrl_Factory create(
      Provider<CustomerServiceUrlRepository> customerServiceUrlRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    // A thin wrapper over the constructor; the factory keeps no state besides the three providers
    // it is given here.
    return new GetProductInformationContactUrl_Factory(customerServiceUrlRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Lets callers skip the providers entirely, for example a test passing its own repositories.
   */
  public static GetProductInformationContactUrl newInstance(
      CustomerServiceUrlRepository customerServiceUrlRepository,
      CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new GetProductInformationContactUrl(customerServiceUrlRepository, countryRepository, languageRepository);
  }
}
