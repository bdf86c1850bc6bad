/*
 * Dagger factory for UserInfoRepositoryImpl, whose only dependency is a UserInfoRemoteDataSource.
 * The remote data source provider is held in a final field and read on each get(), and the result
 * goes through newInstance to the repository constructor.
 */
package com.telvinor.android.repositories.userinfo;

import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<UserInfoRemoteDataSource> remoteDataSourceProvider;

  public UserInfoRepositoryImpl_Factory(
      Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // Resolving the provider here, not in the constructor, defers obtaining the remote data source
    // until a repository is requested.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(
      Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    return new UserInfoRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static UserInfoRepositoryImpl newInstance(UserInfoRemoteDataSource remoteDataSource) {
    return new UserInfoRepositoryImpl(remoteDataSource);
  }
}
