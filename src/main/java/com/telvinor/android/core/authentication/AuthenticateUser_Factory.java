/*
 * Builds AuthenticateUser objects for Dagger out of eleven providers: authentication, client-id,
 * country, user, user-info, delivery-address, checkout-form-mode and personal-details
 * repositories, plus three mappers. The constructor or create() only stores the providers. get()
 * resolves all eleven at call time and hands the values to newInstance(), which passes them by
 * position to the AuthenticateUser constructor. Each get() therefore gives a new AuthenticateUser,
 * while whether its dependencies are shared depends on the providers.
 */
package com.telvinor.android.core.authentication;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets this Java class use unchecked and raw types and Kotlin internal members without build
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticateUser_Factory implements Factory<AuthenticateUser> {
  // Each dependency is kept as a Provider, so nothing is created or looked up until get() runs.
  // The fields are final and are written only in the constructor.
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  // Here the two mapper providers sit after the personal-details repository, whereas
  // AuthenticateSocialUser_Factory places them right after the user repository. Code that builds
  // either factory by position must follow that factory's own order.
  private final Provider<UserLoginMapper> userLoginMapperProvider;

  private final Provider<UserAddressMapper> userInfoMapperProvider;

  // Stores the providers with no validation, so a null one fails only when get() calls it.
  public AuthenticateUser_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserLoginMapper> userLoginMapperProvider,
      Provider<UserAddressMapper> userInfoMapperProvider) {
    // Each parameter goes into the field of the same name, and get() reads the fields back in this
    // same order.
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.userLoginMapperProvider = userLoginMapperProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
  }

  @Override
  public AuthenticateUser get() {
    // Providers are asked in field order, with the user-login mapper and the user-address mapper
    // last. If one throws, the later providers are not called and no AuthenticateUser is made.
    return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), checkoutFormModeRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), userLoginMapperProvider.get(), userInfoMapperProvider.get());
  }

  // Static equivalent of the constructor. Each call makes a new factory, with nothing shared
  // between calls.
  public static AuthenticateUser_Factory create(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserLoginMapper> userLoginMapperProvider,
      Provider<UserAddressMapper> userInfoMapperProvider) {
    return new AuthenticateUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider, userLoginMapperProvider, userInfoMapperProvider);
  }

  // Takes finished instances instead of providers, so an AuthenticateUser can be built without a
  // factory. The eleven values are passed on in exactly the order received.
  public static AuthenticateUser newInstance(AuthenticationRepository authenticationRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository, UserRepository userRepository, UserInfoRepository userInfoRepository, DeliveryAddressRepository deliveryAddressRepository, DeliveryAddressMapper deliveryAddressMapper, CheckoutFormModeRepository checkoutFormModeRepository, PersonalDetailsRepository personalDetailsRepository, UserLoginMapper userLoginMapper, UserAddressMapper userInfoMapper) {
    return new AuthenticateUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, userInfoRepository, deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository, personalDetailsRepository, userLoginMapper, userInfoMapper);
  }
}
