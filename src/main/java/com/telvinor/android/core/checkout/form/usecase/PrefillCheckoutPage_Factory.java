/*
 * Constructs PrefillCheckoutPage, which needs more collaborators than any other use case in this
 * set: sixteen in all. They are repositories for delivery address, personal details, selected
 * location, prefill address, country, language, user info, user, checkout form mode, order mode
 * and flow, allowance, payment method and restaurant, plus a delivery address mapper and
 * validators for the address and for personal details. The factory keeps one provider per
 * collaborator and resolves none of them until get, which pulls all sixteen in declaration order
 * and passes them by position through newInstance to the constructor. The field list, the
 * constructor, create and newInstance must therefore stay in step.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings across the class; it has no effect on
 * behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrefillCheckoutPage_Factory implements Factory<PrefillCheckoutPage> {
  // Sixteen providers follow, one per constructor argument of PrefillCheckoutPage; their
  // declaration order is the order in which get resolves them.
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  // The mapper and the two validators are not repositories but sit among the repository providers,
  // so their position in every parameter list must be kept.
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  // Typed to the domain interface, so any binding for that interface satisfies it, unlike the
  // other order-mode fields in this package that require the implementation class.
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  // Stores the providers only; constructing the factory creates no repositories, so it stays cheap
  // even though the use case it builds needs sixteen objects.
  public PrefillCheckoutPage_Factory(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    // A null provider is accepted here without complaint and surfaces as a NullPointerException
    // only when get reaches it.
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public PrefillCheckoutPage get() {
    // Makes sixteen provider calls per invocation, evaluated left to right from delivery address
    // to restaurant. If the eighth provider (user) throws, the first seven have already been
    // resolved, the remaining eight are skipped and nothing is returned. Each call that succeeds
    // yields a new PrefillCheckoutPage.
    return newInstance(deliveryAddressRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), deliveryAddressMapperProvider.get(), deliveryAddressValidatorProvider.get(), personalDetailsValidatorProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), allowanceRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  // Static equivalent of the constructor with no caching, so each call returns a distinct factory
  // wrapping the given providers.
  public static PrefillCheckoutPage_Factory create(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new PrefillCheckoutPage_Factory(deliveryAddressRepositoryProvider, personalDetailsRepositoryProvider, selectedLocationRepositoryProvider, prefillAddressRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, deliveryAddressValidatorProvider, personalDetailsValidatorProvider, orderModeAndOrderFlowRepositoryProvider, allowanceRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider);
  }

  // Bypasses providers entirely and forwards each argument in the same position to the
  // constructor, with no checks of its own.
  public static PrefillCheckoutPage newInstance(DeliveryAddressRepository deliveryAddressRepository, PersonalDetailsRepository personalDetailsRepository, SelectedLocationRepository selectedLocationRepository, PrefillAddressRepository prefillAddressRepository, CountryRepository countryRepository, LanguageRepository languageRepository, UserInfoRepository userInfoRepository, UserRepository userRepository, CheckoutFormModeRepository checkoutFormModeRepository, DeliveryAddressMapper deliveryAddressMapper, DeliveryAddressValidator deliveryAddressValidator, PersonalDetailsValidator personalDetailsValidator, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, AllowanceRepository allowanceRepository, PaymentMethodRepository paymentMethodRepository, RestaurantRepository restaurantRepository) {
    return new PrefillCheckoutPage(deliveryAddressRepository, personalDetailsRepository, selectedLocationRepository, prefillAddressRepository, countryRepository, languageRepository, userInfoRepository, userRepository, checkoutFormModeRepository, deliveryAddressMapper, deliveryAddressValidator, personalDetailsValidator, orderModeAndOrderFlowRepository, allowanceRepository, paymentMethodRepository, restaurantRepository);
  }
}
