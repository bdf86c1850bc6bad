/*
 * Dagger factory that creates IsDsaContentReportEnabled from a FeatureManager provider; every get
 * resolves the provider afresh and returns a new use case built by newInstance.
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
public final class IsDsaContentReportEnabled_Factory implements Factory<IsDsaContentReportEnabled> {
  // Kept unresolved, so the FeatureManager is only obtained once get is called.
  private final Provider<FeatureManager> featureManagerProvider;

  public IsDsaContentReportEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsDsaContentReportEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  public static IsDsaContentReportEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsDsaContentReportEnabled_Factory(featureManagerProvider);
  }

  public static IsDsaContentReportEnabled newInstance(FeatureManager featureManager) {
    return new IsDsaContentReportEnabled(featureManager);
  }
}
