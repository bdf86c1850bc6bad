/*
 * Supplies GetBrazeAfterOrderEnabled use cases, each built around a FeatureToggleRepository taken
 * from the stored provider when get runs.
 */
package com.telvinor.android.braze.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrazeAfterOrderEnabled_Factory implements Factory<GetBrazeAfterOrderEnabled> {
  /**
   * Although named as a manager, this provider yields a FeatureToggleRepository, which is the sole
   * constructor argument.
   */
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetBrazeAfterOrderEnabled_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetBrazeAfterOrderEnabled get() {
    // Each call constructs a new use case; only the repository it receives may be shared,
    // depending on how the provider is bound.
    return newInstance(featureToggleManagerProvider.get());
  }

  public static GetBrazeAfterOrderEnabled_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetBrazeAfterOrderEnabled_Factory(featureToggleManagerProvider);
  }

  public static GetBrazeAfterOrderEnabled newInstance(
      FeatureToggleRepository featureToggleManager) {
    return new GetBrazeAfterOrderEnabled(featureToggleManager);
  }
}
