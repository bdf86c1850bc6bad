/*
 * Produces BasketCalculator instances that depend only on a FeatureToggleRepository, fetched from
 * the stored provider each time get() runs; GetBasketDetails_Factory takes a BasketCalculator
 * provider, a consumer this factory can serve.
 */
package com.telvinor.android.domain.basket;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketCalculator_Factory implements Factory<BasketCalculator> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public BasketCalculator_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public BasketCalculator get() {
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static BasketCalculator_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new BasketCalculator_Factory(featureToggleRepositoryProvider);
  }

  /**
   * Calls the constructor directly with a repository the caller already holds.
   */
  public static BasketCalculator newInstance(FeatureToggleRepository featureToggleRepository) {
    return new BasketCalculator(featureToggleRepository);
  }
}
