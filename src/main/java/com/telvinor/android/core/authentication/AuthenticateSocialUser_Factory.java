/*
 * Builds AuthenticateSocialUser objects for Dagger from eleven providers of repositories and
 * mappers. The constructor or create() stores the providers. Each get() call then asks every
 * provider for an instance, in a fixed order, and hands the eleven results to newInstance(), which
 * calls the AuthenticateSocialUser constructor with them. The factory keeps no state beyond the
 * stored providers, so get() can be called any number of times and returns a new
 * AuthenticateSocialUser each time. Whether the dependencies themselves are new or reused depends
 * on what each provider returns.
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
 * Silences unchecked, raw-type and Kotlin-internal warnings so that this Java class can refer to
 * the Kotlin classes it wires together without build warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticateSocialUser_Factory implements Factory<AuthenticateSocialUser> {
  // Providers are held rather than instances, so each dependency is fetched only when get() runs,
  // not when the factory is built. The eleven fields are final and are set once by the
  // constructor.
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginMapper> mapperProvider;

  private final Provider<UserAddressMapper> userInfoMapperProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  // Every argument is stored as given, with no null check. A null provider therefore fails only
  // later, with a NullPointerException, when get() calls it.
  public AuthenticateSocialUser_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider,
      Provider<UserAddressMapper> userInfoMapperProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
    // Each assignment pairs a parameter with the field of the same name, so get() reads back
    // exactly the providers that were passed in.
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
  }

  @Override
  public AuthenticateSocialUser get() {
    // Calls each provider's get() in field order, from the authentication repository to the
    // personal-details repository. If any provider throws, no AuthenticateSocialUser is created
    // and the exception leaves this method.
    return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get(), userInfoMapperProvider.get(), userInfoRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), checkoutFormModeRepositoryProvider.get(), personalDetailsRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor. It adds no caching, so two calls give two
  // separate factories.
  public static AuthenticateSocialUser_Factory create(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider,
      Provider<UserAddressMapper> userInfoMapperProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
    return new AuthenticateSocialUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, mapperProvider, userInfoMapperProvider, userInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider);
  }

  // Passes the arguments to the constructor by position, with the two mappers fifth and sixth,
  // right after the user repository. It can be called directly with ready instances when no
  // providers are at hand.
  public static AuthenticateSocialUser newInstance(AuthenticationRepository authenticationRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository, UserRepository userRepository, UserLoginMapper mapper, UserAddressMapper userInfoMapper, UserInfoRepository userInfoRepository, DeliveryAddressRepository deliveryAddressRepository, DeliveryAddressMapper deliveryAddressMapper, CheckoutFormModeRepository checkoutFormModeRepository, PersonalDetailsRepository personalDetailsRepository) {
    return new AuthenticateSocialUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, mapper, userInfoMapper, userInfoRepository, deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository, personalDetailsRepository);
  }
}
