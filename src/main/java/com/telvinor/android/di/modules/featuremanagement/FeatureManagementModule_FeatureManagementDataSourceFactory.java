/*
 * Exposes a dependency of type FeatureManagementDataSource that is built from a
 * RealFeatureManagementDataSource. Consumers can therefore depend on the
 * FeatureManagementDataSource type, while the module method decides what to return for a given
 * RealFeatureManagementDataSource.
 */
package com.telvinor.android.di.modules.featuremanagement;

import com.telvinor.android.analytics.featuremanagement.FeatureManagementDataSource;
import com.telvinor.android.analytics.featuremanagement.RealFeatureManagementDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureManagementModule_FeatureManagementDataSourceFactory implements Factory<FeatureManagementDataSource> {
  // Source of the RealFeatureManagementDataSource handed to the module on each get.
  private final Provider<RealFeatureManagementDataSource> dataSourceProvider;

  public FeatureManagementModule_FeatureManagementDataSourceFactory(Provider<RealFeatureManagementDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureManagementDataSource get() {
    // The data source is resolved anew on every call, and whatever the provider yields is passed
    // straight to the module.
    return featureManagementDataSource(dataSourceProvider.get());
  }

  public static FeatureManagementModule_FeatureManagementDataSourceFactory create(Provider<RealFeatureManagementDataSource> dataSourceProvider) {
    return new FeatureManagementModule_FeatureManagementDataSourceFactory(dataSourceProvider);
  }

  public static FeatureManagementDataSource featureManagementDataSource(RealFeatureManagementDataSource dataSource) {
    // The module's return value is null-checked; a null return throws NullPointerException rather
    // than flowing on.
    return Preconditions.checkNotNullFromProvides(FeatureManagementModule.INSTANCE.featureManagementDataSource(dataSource));
  }
}
