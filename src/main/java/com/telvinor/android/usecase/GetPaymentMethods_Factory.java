/*
 * Dagger factory for GetPaymentMethods with the same three dependencies as
 * GetPaymentMethod_Factory: the language, country and payment method repositories. The providers
 * are held as given and resolved inside every get() call. They are then handed to newInstance,
 * which constructs a new use case each time.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPaymentMethods_Factory implements Factory<GetPaymentMethods> {
  // Providers stay unresolved until get(), so building the factory does not build any repository.
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  public GetPaymentMethods_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentMethods get() {
    // Arguments are resolved and passed left to right in the constructor's order.
    return newInstance(languageRepositoryProvider.get(), countryRepositoryProvider.get(), paymentsRepositoryProvider.get());
  }

  public static GetPaymentMethods_Factory create(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new GetPaymentMethods_Factory(languageRepositoryProvider, countryRepositoryProvider, paymentsRepositoryProvider);
  }

  // Constructs directly from ready instances, with no provider lookup.
  public static GetPaymentMethods newInstance(LanguageRepository languageRepository, CountryRepository countryRepository, PaymentMethodRepository paymentsRepository) {
    return new GetPaymentMethods(languageRepository, countryRepository, paymentsRepository);
  }
}
