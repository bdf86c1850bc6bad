/*
 * Produces GetIsLimitNumberOfRatingsEnabled objects for dependency injection from a single
 * FeatureToggleRepository provider. Each get call fetches a repository from that provider and
 * builds a new use case through newInstance.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsLimitNumberOfRatingsEnabled_Factory implements Factory<GetIsLimitNumberOfRatingsEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetIsLimitNumberOfRatingsEnabled_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetIsLimitNumberOfRatingsEnabled get() {
    // The provider is consulted again on every call; any sharing of the repository comes from the
    // provider.
    return newInstance(featureToggleManagerProvider.get());
  }

  public static GetIsLimitNumberOfRatingsEnabled_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetIsLimitNumberOfRatingsEnabled_Factory(featureToggleManagerProvider);
  }

  /**
   * Direct construction path for callers already holding a FeatureToggleRepository.
   */
  public static GetIsLimitNumberOfRatingsEnabled newInstance(
      FeatureToggleRepository featureToggleManager) {
    return new GetIsLimitNumberOfRatingsEnabled(featureToggleManager);
  }
}
