/*
 * Dagger factory for IsFuzzyWuzzySearchEnabled: it stores one FeatureManager provider and, on each
 * get, resolves it and constructs a new use case through newInstance.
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
public final class IsFuzzyWuzzySearchEnabled_Factory implements Factory<IsFuzzyWuzzySearchEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsFuzzyWuzzySearchEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsFuzzyWuzzySearchEnabled get() {
    // A new use case is returned on every call, so callers that need one shared instance have to
    // keep it themselves.
    return newInstance(featureManagerProvider.get());
  }

  public static IsFuzzyWuzzySearchEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsFuzzyWuzzySearchEnabled_Factory(featureManagerProvider);
  }

  public static IsFuzzyWuzzySearchEnabled newInstance(FeatureManager featureManager) {
    return new IsFuzzyWuzzySearchEnabled(featureManager);
  }
}
