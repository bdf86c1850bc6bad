/*
 * Dagger factory for IsLimitNumberOfRatingsEnabled. Unlike the other Is… factories in this
 * package, its only dependency is a FeatureToggleRepository rather than a FeatureManager, held
 * under the name featureToggleManagerProvider. Each get resolves that provider and returns a new
 * use case.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsLimitNumberOfRatingsEnabled_Factory implements Factory<IsLimitNumberOfRatingsEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public IsLimitNumberOfRatingsEnabled_Factory(Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public IsLimitNumberOfRatingsEnabled get() {
    return newInstance(featureToggleManagerProvider.get());
  }

  public static IsLimitNumberOfRatingsEnabled_Factory create(Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new IsLimitNumberOfRatingsEnabled_Factory(featureToggleManagerProvider);
  }

  // Takes an already resolved FeatureToggleRepository, so the use case can be built without a
  // provider.
  public static IsLimitNumberOfRatingsEnabled newInstance(FeatureToggleRepository featureToggleManager) {
    return new IsLimitNumberOfRatingsEnabled(featureToggleManager);
  }
}
