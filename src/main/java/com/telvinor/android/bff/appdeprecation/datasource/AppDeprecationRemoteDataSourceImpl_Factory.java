/*
 * Supplies AppDeprecationRemoteDataSourceImpl objects that wrap an AppDeprecationService taken
 * from a provider. create wraps the provider, get resolves it and passes the service to
 * newInstance, and newInstance calls the constructor, so each get returns a new data source.
 */
package com.telvinor.android.bff.appdeprecation.datasource;

import com.telvinor.android.bff.appdeprecation.service.AppDeprecationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDeprecationRemoteDataSourceImpl_Factory implements Factory<AppDeprecationRemoteDataSourceImpl> {
  private final Provider<AppDeprecationService> serviceProvider;

  public AppDeprecationRemoteDataSourceImpl_Factory(
      Provider<AppDeprecationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppDeprecationRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AppDeprecationRemoteDataSourceImpl_Factory create(
      Provider<AppDeprecationService> serviceProvider) {
    return new AppDeprecationRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static AppDeprecationRemoteDataSourceImpl newInstance(AppDeprecationService service) {
    return new AppDeprecationRemoteDataSourceImpl(service);
  }
}
