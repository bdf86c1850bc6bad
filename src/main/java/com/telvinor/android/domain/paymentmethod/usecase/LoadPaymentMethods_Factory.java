/*
 * Supplies LoadPaymentMethods use cases by resolving three repositories from stored providers and
 * passing them to the use case constructor: language, country and payment methods. create() wraps
 * the providers in a factory, and get() resolves them on demand. newInstance() builds the use case
 * straight from repositories the caller already holds, without going through the providers.
 */
package com.telvinor.android.domain.paymentmethod.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPaymentMethods_Factory implements Factory<LoadPaymentMethods> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  public LoadPaymentMethods_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public LoadPaymentMethods get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // language, country, payments. That order must match the LoadPaymentMethods constructor's
    // parameters. All three are resolved on each call, and every get() returns a new
    // LoadPaymentMethods.
    return newInstance(languageRepositoryProvider.get(), countryRepositoryProvider.get(), paymentsRepositoryProvider.get());
  }

  public static LoadPaymentMethods_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new LoadPaymentMethods_Factory(languageRepositoryProvider, countryRepositoryProvider, paymentsRepositoryProvider);
  }

  public static LoadPaymentMethods newInstance(LanguageRepository languageRepository,
      CountryRepository countryRepository, PaymentMethodRepository paymentsRepository) {
    return new LoadPaymentMethods(languageRepository, countryRepository, paymentsRepository);
  }
}
