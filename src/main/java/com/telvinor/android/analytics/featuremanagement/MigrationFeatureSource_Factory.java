/*
 * Builds MigrationFeatureSource objects on top of a FeatureManagementSource and a
 * CoroutineContextProvider. get() resolves both stored providers and forwards the results to
 * newInstance, which calls the constructor; create() wraps the two providers in a new factory.
 */
package com.telvinor.android.analytics.featuremanagement;

import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MigrationFeatureSource_Factory implements Factory<MigrationFeatureSource> {
  private final Provider<FeatureManagementSource> featureManagementSourceProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public MigrationFeatureSource_Factory(Provider<FeatureManagementSource> featureManagementSourceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.featureManagementSourceProvider = featureManagementSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MigrationFeatureSource get() {
    // The FeatureManagementSource is requested at each call, so whether the migration source
    // shares one with other users depends on how that provider is bound, not on this factory.
    return newInstance(featureManagementSourceProvider.get(), dispatchersProvider.get());
  }

  public static MigrationFeatureSource_Factory create(Provider<FeatureManagementSource> featureManagementSourceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new MigrationFeatureSource_Factory(featureManagementSourceProvider, dispatchersProvider);
  }

  public static MigrationFeatureSource newInstance(FeatureManagementSource featureManagementSource, CoroutineContextProvider dispatchers) {
    return new MigrationFeatureSource(featureManagementSource, dispatchers);
  }
}
