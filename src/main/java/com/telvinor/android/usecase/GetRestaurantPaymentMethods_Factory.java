/*
 * Supplies GetRestaurantPaymentMethods objects from seven Providers: the restaurant, language,
 * order mode and flow, country, user, user info and payment method repositories. The constructor
 * and the static create only store the Providers, and nothing is resolved until get runs. get then
 * asks every Provider for an instance and hands all seven to newInstance, which passes them to the
 * use case constructor in the same order.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw type warnings, plus the KotlinInternal and KotlinInternalInJava
 * inspections, for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRestaurantPaymentMethods_Factory implements Factory<GetRestaurantPaymentMethods> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Feeds the constructor parameter named paymentsRepository, so the field name differs from its
  // PaymentMethodRepository type; search by type when tracing the binding.
  private final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  // Keeps the Providers unresolved, so the factory can exist before any repository does. A null
  // Provider is stored as is and only fails, with NullPointerException, when get calls it.
  public GetRestaurantPaymentMethods_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetRestaurantPaymentMethods get() {
    // Java evaluates the arguments left to right, so the Providers are queried in field order. A
    // Provider that throws stops the remaining ones from being queried, and no use case is made.
    return newInstance(restaurantRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), paymentsRepositoryProvider.get());
  }

  public static GetRestaurantPaymentMethods_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new GetRestaurantPaymentMethods_Factory(restaurantRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, paymentsRepositoryProvider);
  }

  // Lets a caller build the use case from ready instances without any Provider. The argument order
  // must stay matched to the GetRestaurantPaymentMethods constructor.
  public static GetRestaurantPaymentMethods newInstance(RestaurantRepository restaurantRepository, LanguageRepository languageRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, CountryRepository countryRepository, UserRepository userRepository, UserInfoRepository userInfoRepository, PaymentMethodRepository paymentsRepository) {
    return new GetRestaurantPaymentMethods(restaurantRepository, languageRepository, orderModeAndOrderFlowRepository, countryRepository, userRepository, userInfoRepository, paymentsRepository);
  }
}
