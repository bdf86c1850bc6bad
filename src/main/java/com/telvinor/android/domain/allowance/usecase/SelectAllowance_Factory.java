/*
 * Supplies SelectAllowance objects to Dagger from seven repository providers: allowance, user
 * info, user, country, language, payment method and restaurant. Each get() call resolves all seven
 * in that order and passes them by position to newInstance. newInstance invokes the
 * SelectAllowance constructor, so every call returns a new object. create mirrors the constructor
 * for building the factory. newInstance lets code that already holds the seven repositories build
 * the use case without going through providers.
 */
package com.telvinor.android.domain.allowance.usecase;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAllowance_Factory implements Factory<SelectAllowance> {
  /**
   * The seven provider fields are final and assigned once in the constructor. None is resolved or
   * checked for null until get() runs, so a null provider surfaces there as a
   * NullPointerException.
   */
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public SelectAllowance_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public SelectAllowance get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order:
    // allowance first, restaurant last. For example, if the fourth, country, throws, the language,
    // payment-method and restaurant providers are never queried and no SelectAllowance is built.
    return newInstance(allowanceRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  public static SelectAllowance_Factory create(
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    // The providers are passed through in the same order as the constructor's parameters.
    return new SelectAllowance_Factory(allowanceRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider);
  }

  public static SelectAllowance newInstance(AllowanceRepository allowanceRepository,
      UserInfoRepository userInfoRepository, UserRepository userRepository,
      CountryRepository countryRepository, LanguageRepository languageRepository,
      PaymentMethodRepository paymentMethodRepository, RestaurantRepository restaurantRepository) {
    // The arguments reach the SelectAllowance constructor in the order received. A change to that
    // constructor's parameter order needs the same change in newInstance's parameter list.
    return new SelectAllowance(allowanceRepository, userInfoRepository, userRepository, countryRepository, languageRepository, paymentMethodRepository, restaurantRepository);
  }
}
