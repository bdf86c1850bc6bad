/*
 * Builds SetSelectedPaymentMethod use cases from five repository providers: allowance, voucher,
 * payment method, country and language. The constructor and create only store the providers. get()
 * resolves all five and passes them to newInstance, which invokes the use case constructor. Every
 * get() call yields a new SetSelectedPaymentMethod, and newInstance can be used directly when the
 * repositories already exist.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetSelectedPaymentMethod_Factory implements Factory<SetSelectedPaymentMethod> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  // Keeps the five providers as given, with no null checks, so problems with any binding appear
  // only when get() is called.
  public SetSelectedPaymentMethod_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public SetSelectedPaymentMethod get() {
    // Calls each provider once, in the order allowance, voucher, payment method, country,
    // language. If one throws, the providers after it are skipped and no use case is produced.
    return newInstance(allowanceRepositoryProvider.get(), voucherRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static SetSelectedPaymentMethod_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new SetSelectedPaymentMethod_Factory(allowanceRepositoryProvider, voucherRepositoryProvider, paymentMethodRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  // The argument order must match the SetSelectedPaymentMethod constructor, because the values are
  // forwarded purely by position.
  public static SetSelectedPaymentMethod newInstance(AllowanceRepository allowanceRepository, VoucherRepository voucherRepository, PaymentMethodRepository paymentMethodRepository, CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new SetSelectedPaymentMethod(allowanceRepository, voucherRepository, paymentMethodRepository, countryRepository, languageRepository);
  }
}
