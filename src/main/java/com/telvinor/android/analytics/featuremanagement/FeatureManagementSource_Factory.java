/*
 * Builds FeatureManagementSource objects from the FeatureManagement client, a
 * FeatureManagementDataSource and a CoroutineContextProvider. get() resolves the three stored
 * providers and passes them to newInstance, which calls the constructor; create() wraps the
 * providers in a new factory.
 */
package com.telvinor.android.analytics.featuremanagement;

import com.privomex.featuremanagement.core.FeatureManagement;
import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureManagementSource_Factory implements Factory<FeatureManagementSource> {
  private final Provider<FeatureManagement> featureManagementProvider;

  private final Provider<FeatureManagementDataSource> dataSourceProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public FeatureManagementSource_Factory(Provider<FeatureManagement> featureManagementProvider,
      Provider<FeatureManagementDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.featureManagementProvider = featureManagementProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FeatureManagementSource get() {
    // Each call resolves all three providers again and returns a new source, with the arguments in
    // the constructor's order: client, data source, coroutine context provider.
    return newInstance(featureManagementProvider.get(), dataSourceProvider.get(), dispatchersProvider.get());
  }

  public static FeatureManagementSource_Factory create(Provider<FeatureManagement> featureManagementProvider,
      Provider<FeatureManagementDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new FeatureManagementSource_Factory(featureManagementProvider, dataSourceProvider, dispatchersProvider);
  }

  // Lets a caller that already holds the three dependencies build a source without going through
  // providers.
  public static FeatureManagementSource newInstance(FeatureManagement featureManagement, FeatureManagementDataSource dataSource, CoroutineContextProvider dispatchers) {
    return new FeatureManagementSource(featureManagement, dataSource, dispatchers);
  }
}
