/*
 * Builds AuthenticationDataSource objects for Dagger from a single RequestHelper provider. create
 * wraps that provider in a factory, and get() resolves it and hands the helper to the data source
 * constructor.
 */
package com.telvinor.android.repositories.authentication.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationDataSource_Factory implements Factory<AuthenticationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AuthenticationDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    // A new data source is built on every call, around whatever helper the provider returns at
    // that moment.
    return newInstance(requestHelperProvider.get());
  }

  public static AuthenticationDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new AuthenticationDataSource_Factory(requestHelperProvider);
  }

  public static AuthenticationDataSource newInstance(RequestHelper requestHelper) {
    return new AuthenticationDataSource(requestHelper);
  }
}
