/*
 * Dagger factory that wires a UserRegistrationDataSource into UserRegistrationRepositoryImpl.
 * create() wraps the data source provider, get() resolves it on demand, and newInstance constructs
 * the repository from the resolved value.
 */
package com.telvinor.android.repositories.userregistration;

import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegistrationRepositoryImpl_Factory implements Factory<UserRegistrationRepositoryImpl> {
  private final Provider<UserRegistrationDataSource> dataSourceProvider;

  public UserRegistrationRepositoryImpl_Factory(
      Provider<UserRegistrationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRegistrationRepositoryImpl get() {
    // Every call builds a fresh repository; the data source passed in is whatever instance its
    // provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static UserRegistrationRepositoryImpl_Factory create(
      Provider<UserRegistrationDataSource> dataSourceProvider) {
    return new UserRegistrationRepositoryImpl_Factory(dataSourceProvider);
  }

  public static UserRegistrationRepositoryImpl newInstance(
      UserRegistrationDataSource dataSource) {
    // Static, so Dagger and other callers can build the repository from a data source that is
    // already resolved.
    return new UserRegistrationRepositoryImpl(dataSource);
  }
}
