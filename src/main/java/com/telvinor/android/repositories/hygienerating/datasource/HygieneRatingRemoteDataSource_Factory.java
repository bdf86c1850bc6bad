/*
 * Supplies HygieneRatingRemoteDataSource objects by resolving a HygieneRatingService from its
 * Provider and handing it to the data source constructor on each get() call.
 */
package com.telvinor.android.repositories.hygienerating.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRatingRemoteDataSource_Factory implements Factory<HygieneRatingRemoteDataSource> {
  private final Provider<HygieneRatingService> serviceProvider;

  public HygieneRatingRemoteDataSource_Factory(Provider<HygieneRatingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HygieneRatingRemoteDataSource get() {
    // Nothing is cached here: every call builds a new data source, so sharing one instance depends
    // on a scoped binding outside this factory.
    return newInstance(serviceProvider.get());
  }

  public static HygieneRatingRemoteDataSource_Factory create(
      Provider<HygieneRatingService> serviceProvider) {
    return new HygieneRatingRemoteDataSource_Factory(serviceProvider);
  }

  public static HygieneRatingRemoteDataSource newInstance(HygieneRatingService service) {
    return new HygieneRatingRemoteDataSource(service);
  }
}
