/*
 * Dagger factory for IsBasketDsaFeeTransparencyEnabled, built from a single FeatureManager
 * provider. The provider is kept until get, which resolves it and constructs a new use case
 * through newInstance on every call.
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
public final class IsBasketDsaFeeTransparencyEnabled_Factory implements Factory<IsBasketDsaFeeTransparencyEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsBasketDsaFeeTransparencyEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsBasketDsaFeeTransparencyEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  public static IsBasketDsaFeeTransparencyEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsBasketDsaFeeTransparencyEnabled_Factory(featureManagerProvider);
  }

  // Lets a caller that already holds a FeatureManager build the use case without going through a
  // provider.
  public static IsBasketDsaFeeTransparencyEnabled newInstance(FeatureManager featureManager) {
    return new IsBasketDsaFeeTransparencyEnabled(featureManager);
  }
}
