/*
 * Builds AddVoucher for Dagger from seven providers: the voucher, country, user, client id,
 * language, payment method and restaurant repositories. The constructor and create only store the
 * providers. get() resolves all seven and passes them to newInstance, which calls the AddVoucher
 * constructor with the arguments in the same order. Because every parameter has a different type,
 * passing them in the wrong order fails to compile instead of handing over the wrong repository.
 */
package com.telvinor.android.usecase.checkout.voucher;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddVoucher_Factory implements Factory<AddVoucher> {
  // The seven provider fields match the AddVoucher constructor parameters one to one, in the order
  // newInstance passes them.
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public AddVoucher_Factory(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public AddVoucher get() {
    // Java evaluates the arguments left to right, so on each call the voucher provider is asked
    // first and the restaurant provider last. If one provider throws, the providers after it are
    // not asked and no AddVoucher is built.
    return newInstance(voucherRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), languageRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  // Stores the seven providers without resolving any of them, so building the factory costs
  // nothing until get() runs.
  public static AddVoucher_Factory create(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new AddVoucher_Factory(voucherRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, languageRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider);
  }

  // Takes repositories that are already resolved, bypassing the providers. The argument order must
  // match the AddVoucher constructor.
  public static AddVoucher newInstance(VoucherRepository voucherRepository, CountryRepository countryRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, LanguageRepository languageRepository, PaymentMethodRepository paymentMethodRepository, RestaurantRepository restaurantRepository) {
    return new AddVoucher(voucherRepository, countryRepository, userRepository, clientIdsRepository, languageRepository, paymentMethodRepository, restaurantRepository);
  }
}
