/*
 * Dagger factory for IsHideServiceFeeChargeEnabled, whose single dependency is a FeatureManager;
 * get resolves the provider each time and hands the result to newInstance for a new use case.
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
public final class IsHideServiceFeeChargeEnabled_Factory implements Factory<IsHideServiceFeeChargeEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsHideServiceFeeChargeEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  // Nothing is created until this is called, since the constructor only stores the provider.
  @Override
  public IsHideServiceFeeChargeEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  public static IsHideServiceFeeChargeEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsHideServiceFeeChargeEnabled_Factory(featureManagerProvider);
  }

  public static IsHideServiceFeeChargeEnabled newInstance(FeatureManager featureManager) {
    return new IsHideServiceFeeChargeEnabled(featureManager);
  }
}
