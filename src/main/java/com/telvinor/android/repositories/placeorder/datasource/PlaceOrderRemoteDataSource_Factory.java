/*
 * Builds PlaceOrderRemoteDataSource objects for Dagger, each around a RequestHelper drawn from the
 * stored provider. create() only wraps the provider. get() resolves it and passes the helper to
 * newInstance(), which calls the constructor, so no helper or data source is kept between calls.
 */
package com.telvinor.android.repositories.placeorder.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaceOrderRemoteDataSource_Factory implements Factory<PlaceOrderRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public PlaceOrderRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PlaceOrderRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static PlaceOrderRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new PlaceOrderRemoteDataSource_Factory(requestHelperProvider);
  }

  // Builds the data source directly when a RequestHelper is already at hand.
  public static PlaceOrderRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new PlaceOrderRemoteDataSource(requestHelper);
  }
}
