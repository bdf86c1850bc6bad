/*
 * Builds IsMenuDsaFeeTransparencyEnabled use cases from a provider of FeatureManager. The provider
 * is stored and read only in get(), so every get() asks it for a FeatureManager and returns a new
 * use case built around it. create() wraps a provider in this factory, and newInstance() builds
 * the use case from a FeatureManager the caller already has.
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
public final class IsMenuDsaFeeTransparencyEnabled_Factory implements Factory<IsMenuDsaFeeTransparencyEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsMenuDsaFeeTransparencyEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsMenuDsaFeeTransparencyEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  public static IsMenuDsaFeeTransparencyEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsMenuDsaFeeTransparencyEnabled_Factory(featureManagerProvider);
  }

  public static IsMenuDsaFeeTransparencyEnabled newInstance(FeatureManager featureManager) {
    return new IsMenuDsaFeeTransparencyEnabled(featureManager);
  }
}
