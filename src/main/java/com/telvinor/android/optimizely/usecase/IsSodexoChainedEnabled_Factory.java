/*
 * Builds IsSodexoChainedEnabled use cases from a FeatureManager provider. The provider is kept and
 * read only in get(), so every get() returns a new use case around the FeatureManager the provider
 * hands back then. create() wraps a provider in this factory, and newInstance() takes a
 * FeatureManager directly.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsSodexoChainedEnabled_Factory implements Factory<IsSodexoChainedEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsSodexoChainedEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsSodexoChainedEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  public static IsSodexoChainedEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsSodexoChainedEnabled_Factory(featureManagerProvider);
  }

  public static IsSodexoChainedEnabled newInstance(FeatureManager featureManager) {
    return new IsSodexoChainedEnabled(featureManager);
  }
}
