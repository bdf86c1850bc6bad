/*
 * Dagger factory that builds IsAgeVerificationEnabled around a FeatureManager. The provider is
 * resolved again on each get, and each get returns a new use case, so the factory itself holds no
 * state besides the provider.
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
public final class IsAgeVerificationEnabled_Factory implements Factory<IsAgeVerificationEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsAgeVerificationEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsAgeVerificationEnabled get() {
    // Whether the FeatureManager is shared across use cases depends on what the provider returns.
    return newInstance(featureManagerProvider.get());
  }

  public static IsAgeVerificationEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsAgeVerificationEnabled_Factory(featureManagerProvider);
  }

  public static IsAgeVerificationEnabled newInstance(FeatureManager featureManager) {
    return new IsAgeVerificationEnabled(featureManager);
  }
}
