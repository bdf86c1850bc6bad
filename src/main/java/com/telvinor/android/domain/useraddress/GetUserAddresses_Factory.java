/*
 * Creates GetUserAddresses instances for Dagger from three repository providers: country, user and
 * user info. create wraps the providers in a factory, get resolves all three each time it is
 * called, and newInstance passes the results to the constructor. The country, user, user info
 * order is kept the same in the fields, create, get and newInstance, and it has to match the
 * GetUserAddresses constructor.
 */
package com.telvinor.android.domain.useraddress;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAddresses_Factory implements Factory<GetUserAddresses> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserAddresses_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserAddresses get() {
    // The providers are resolved left to right, country then user then user info. No result is
    // kept, so each call yields a new GetUserAddresses.
    return newInstance(countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static GetUserAddresses_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserAddresses_Factory(countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * This static entry serves get, and also any code that already holds the three repositories and
   * needs no providers.
   */
  public static GetUserAddresses newInstance(CountryRepository countryRepository,
      UserRepository userRepository, UserInfoRepository userInfoRepository) {
    return new GetUserAddresses(countryRepository, userRepository, userInfoRepository);
  }
}
