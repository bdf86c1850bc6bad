/*
 * Dagger factory for IsAllergenWarningEnabled, whose only dependency is a FeatureManager. get asks
 * the provider for a FeatureManager and passes it to newInstance, which calls the constructor, so
 * every get yields a new use case.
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
public final class IsAllergenWarningEnabled_Factory implements Factory<IsAllergenWarningEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsAllergenWarningEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsAllergenWarningEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  // Each call makes a new factory holding the given provider; nothing is cached.
  public static IsAllergenWarningEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsAllergenWarningEnabled_Factory(featureManagerProvider);
  }

  public static IsAllergenWarningEnabled newInstance(FeatureManager featureManager) {
    return new IsAllergenWarningEnabled(featureManager);
  }
}
