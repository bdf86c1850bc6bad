/*
 * Supplies ClearUserSession use cases from a cost-per-click repository provider and a feature
 * toggle repository provider. The constructor or create stores both untouched, every get()
 * resolves them in that order, and newInstance passes them to the ClearUserSession constructor.
 */
package com.telvinor.android.domain.cpc.usecase;

import com.telvinor.android.domain.cpc.repository.CostPerClickRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearUserSession_Factory implements Factory<ClearUserSession> {
  private final Provider<CostPerClickRepository> costPerClickRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * No null checks are made here; a null provider fails only when get() calls it.
   */
  public ClearUserSession_Factory(Provider<CostPerClickRepository> costPerClickRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.costPerClickRepositoryProvider = costPerClickRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public ClearUserSession get() {
    // Returns a new ClearUserSession per call. If the cost-per-click provider throws, the feature
    // toggle provider is never asked.
    return newInstance(costPerClickRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static ClearUserSession_Factory create(
      Provider<CostPerClickRepository> costPerClickRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new ClearUserSession_Factory(costPerClickRepositoryProvider, featureToggleRepositoryProvider);
  }

  public static ClearUserSession newInstance(CostPerClickRepository costPerClickRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new ClearUserSession(costPerClickRepository, featureToggleRepository);
  }
}
