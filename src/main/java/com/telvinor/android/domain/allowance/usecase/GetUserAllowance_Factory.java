/*
 * Supplies GetUserAllowance objects to Dagger from country, user and user-info repository
 * providers. Each get() call resolves the three in that order and passes them to newInstance.
 * newInstance constructs a new GetUserAllowance every time. create is a static counterpart of the
 * constructor.
 */
package com.telvinor.android.domain.allowance.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAllowance_Factory implements Factory<GetUserAllowance> {
  /**
   * The providers are held unresolved, and none is checked for null, so a null provider fails only
   * at get() time.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserAllowance_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserAllowance get() {
    // The providers are queried country, then user, then user info. An exception from an earlier
    // one means the later ones are never asked and no object is returned.
    return newInstance(countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static GetUserAllowance_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserAllowance_Factory(countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider);
  }

  public static GetUserAllowance newInstance(CountryRepository countryRepository,
      UserRepository userRepository, UserInfoRepository userInfoRepository) {
    return new GetUserAllowance(countryRepository, userRepository, userInfoRepository);
  }
}
