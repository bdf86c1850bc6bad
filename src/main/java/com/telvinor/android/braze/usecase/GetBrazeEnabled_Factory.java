/*
 * Supplies GetBrazeEnabled use cases from a provided FeatureToggleRepository. The constructor and
 * create only store the provider, and get resolves it on each call.
 */
package com.telvinor.android.braze.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrazeEnabled_Factory implements Factory<GetBrazeEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetBrazeEnabled_Factory(Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetBrazeEnabled get() {
    return newInstance(featureToggleManagerProvider.get());
  }

  public static GetBrazeEnabled_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetBrazeEnabled_Factory(featureToggleManagerProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, which is what get does after
   * resolving the provider.
   */
  public static GetBrazeEnabled newInstance(FeatureToggleRepository featureToggleManager) {
    return new GetBrazeEnabled(featureToggleManager);
  }
}
