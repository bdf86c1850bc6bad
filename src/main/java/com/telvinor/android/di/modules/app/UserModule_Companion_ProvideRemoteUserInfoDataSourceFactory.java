/*
 * Assembles a UserInfoRemoteDataSource from a RequestHelper and a UserAddressMapper through
 * UserModule.Companion.provideRemoteUserInfoDataSource. Both dependencies arrive as providers
 * stored at construction, and neither is resolved until get(). Inside get(), Java evaluates the
 * arguments left to right, so the RequestHelper is fetched before the mapper. A null data source
 * from the module raises a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory implements Factory<UserInfoRemoteDataSource> {
  /**
   * Supplies the first argument; it is called only from get().
   */
  private final Provider<RequestHelper> requestHelperProvider;

  /**
   * Supplies the second argument; it is likewise resolved lazily in get().
   */
  private final Provider<UserAddressMapper> userAddressMapperProvider;

  public UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider,
      Provider<UserAddressMapper> userAddressMapperProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.userAddressMapperProvider = userAddressMapperProvider;
  }

  @Override
  public UserInfoRemoteDataSource get() {
    // Both providers are queried afresh on every call, the request helper first, so a failure
    // there stops the mapper from being requested.
    return provideRemoteUserInfoDataSource(requestHelperProvider.get(), userAddressMapperProvider.get());
  }

  public static UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider,
      Provider<UserAddressMapper> userAddressMapperProvider) {
    // Returns a new factory bound to this pair of providers, in the same order the constructor
    // expects.
    return new UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory(requestHelperProvider, userAddressMapperProvider);
  }

  public static UserInfoRemoteDataSource provideRemoteUserInfoDataSource(
      RequestHelper requestHelper, UserAddressMapper userAddressMapper) {
    // The null check covers only the returned data source; the two arguments are passed through
    // unchecked.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideRemoteUserInfoDataSource(requestHelper, userAddressMapper));
  }
}
