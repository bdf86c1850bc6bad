/*
 * Builds FeatureUrlsDataSource objects from a RequestHelper provider. create() and the constructor
 * store the provider. Each get() fetches a helper and constructs a new data source through
 * newInstance.
 */
package com.telvinor.android.repositories.featureurls;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureUrlsDataSource_Factory implements Factory<FeatureUrlsDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public FeatureUrlsDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public FeatureUrlsDataSource get() {
    // A helper is fetched for every data source built. Whether they share one helper depends on
    // the provider's binding.
    return newInstance(requestHelperProvider.get());
  }

  public static FeatureUrlsDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new FeatureUrlsDataSource_Factory(requestHelperProvider);
  }

  public static FeatureUrlsDataSource newInstance(RequestHelper requestHelper) {
    return new FeatureUrlsDataSource(requestHelper);
  }
}
