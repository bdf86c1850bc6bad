/*
 * Supplies UserRegistrationDataSource, the type the registration repository factory depends on.
 * get() resolves a RequestHelper from its Provider and passes it to newInstance, the only
 * constructor call in this file.
 */
package com.telvinor.android.repositories.userregistration.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegistrationDataSource_Factory implements Factory<UserRegistrationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public UserRegistrationDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public UserRegistrationDataSource get() {
    // RequestHelper is resolved on each request, so each data source receives whatever instance
    // that provider returns.
    return newInstance(requestHelperProvider.get());
  }

  public static UserRegistrationDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new UserRegistrationDataSource_Factory(requestHelperProvider);
  }

  public static UserRegistrationDataSource newInstance(RequestHelper requestHelper) {
    return new UserRegistrationDataSource(requestHelper);
  }
}
