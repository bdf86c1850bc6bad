/*
 * Supplies GenerateUserSession use cases from a cost-per-click repository and a feature toggle
 * repository. Each is taken from its provider when get() runs, not when the factory is built.
 */
package com.telvinor.android.domain.cpc.usecase;

import com.telvinor.android.domain.cpc.repository.CostPerClickRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateUserSession_Factory implements Factory<GenerateUserSession> {
  private final Provider<CostPerClickRepository> costPerClickRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public GenerateUserSession_Factory(Provider<CostPerClickRepository> costPerClickRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.costPerClickRepositoryProvider = costPerClickRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public GenerateUserSession get() {
    // Resolves the cost-per-click repository before the feature toggle repository, then builds a
    // new GenerateUserSession through newInstance on every call.
    return newInstance(costPerClickRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static GenerateUserSession_Factory create(
      Provider<CostPerClickRepository> costPerClickRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new GenerateUserSession_Factory(costPerClickRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Swapping these two arguments would not compile, since their types differ.
   */
  public static GenerateUserSession newInstance(CostPerClickRepository costPerClickRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new GenerateUserSession(costPerClickRepository, featureToggleRepository);
  }
}
