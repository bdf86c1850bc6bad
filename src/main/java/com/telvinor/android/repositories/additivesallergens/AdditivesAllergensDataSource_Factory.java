/*
 * Supplies AdditivesAllergensDataSource instances to Dagger: get() pulls a FastlyRequestHelper
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.telvinor.android.repositories.additivesallergens;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensDataSource_Factory implements Factory<AdditivesAllergensDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public AdditivesAllergensDataSource_Factory(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AdditivesAllergensDataSource get() {
    // The helper is fetched on every call rather than once in the constructor, so the provider is
    // consulted each time a data source is built.
    return newInstance(requestHelperProvider.get());
  }

  public static AdditivesAllergensDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new AdditivesAllergensDataSource_Factory(requestHelperProvider);
  }

  public static AdditivesAllergensDataSource newInstance(
      FastlyRequestHelper requestHelper) {
    return new AdditivesAllergensDataSource(requestHelper);
  }
}
