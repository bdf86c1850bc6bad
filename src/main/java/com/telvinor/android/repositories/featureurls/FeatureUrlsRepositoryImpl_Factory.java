/*
 * Builds FeatureUrlsRepositoryImpl from a FeatureUrlsDataSource provider. The factory only stores
 * the provider. Each get() requests a data source and wraps it in a new repository via
 * newInstance.
 */
package com.telvinor.android.repositories.featureurls;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureUrlsRepositoryImpl_Factory implements Factory<FeatureUrlsRepositoryImpl> {
  // Typed by the concrete FeatureUrlsDataSource class, so the graph's binding for that class
  // supplies the value.
  private final Provider<FeatureUrlsDataSource> dataSourceProvider;

  public FeatureUrlsRepositoryImpl_Factory(Provider<FeatureUrlsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureUrlsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FeatureUrlsRepositoryImpl_Factory create(Provider<FeatureUrlsDataSource> dataSourceProvider) {
    return new FeatureUrlsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static FeatureUrlsRepositoryImpl newInstance(FeatureUrlsDataSource dataSource) {
    return new FeatureUrlsRepositoryImpl(dataSource);
  }
}
