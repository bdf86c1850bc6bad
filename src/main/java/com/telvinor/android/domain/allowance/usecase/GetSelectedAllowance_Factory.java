/*
 * Supplies GetSelectedAllowance objects to Dagger from five repository providers: restaurant,
 * allowance, user info, user and country. get() resolves all five in that order on each call and
 * passes them by position to newInstance. newInstance invokes the constructor, so every call
 * returns a new object. create mirrors the constructor, and newInstance lets code that already
 * holds the five repositories build the use case without providers.
 */
package com.telvinor.android.domain.allowance.usecase;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedAllowance_Factory implements Factory<GetSelectedAllowance> {
  /**
   * The five provider fields are final and assigned once in the constructor. None is resolved or
   * null-checked there, so a null provider only fails when get() runs.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetSelectedAllowance_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetSelectedAllowance get() {
    // Arguments are evaluated left to right, so the providers are queried restaurant, allowance,
    // user info, user, country. If, say, the user-info provider throws, the user and country
    // providers are never queried and no object is built.
    return newInstance(restaurantRepositoryProvider.get(), allowanceRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetSelectedAllowance_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetSelectedAllowance_Factory(restaurantRepositoryProvider, allowanceRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, countryRepositoryProvider);
  }

  public static GetSelectedAllowance newInstance(RestaurantRepository restaurantRepository,
      AllowanceRepository allowanceRepository, UserInfoRepository userInfoRepository,
      UserRepository userRepository, CountryRepository countryRepository) {
    // The repositories are forwarded in exactly the order received. Reordering the parameters here
    // means the constructor's parameter list must change to match.
    return new GetSelectedAllowance(restaurantRepository, allowanceRepository, userInfoRepository, userRepository, countryRepository);
  }
}
