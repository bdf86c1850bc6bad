/*
 * Creates ActivateAToAExperiment objects for dependency injection from a country repository
 * provider and an experiment repository provider. get resolves both providers on every call and
 * hands the results to newInstance. Nothing is cached, so each call yields a new use case.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateAToAExperiment_Factory implements Factory<ActivateAToAExperiment> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public ActivateAToAExperiment_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public ActivateAToAExperiment get() {
    // The country repository is fetched before the experiment repository, matching the use case
    // constructor's parameter order.
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  public static ActivateAToAExperiment_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new ActivateAToAExperiment_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  /**
   * The country repository comes first, so the two arguments cannot be passed in the other order.
   */
  public static ActivateAToAExperiment newInstance(CountryRepository countryRepository,
      ExperimentRepository experimentRepository) {
    return new ActivateAToAExperiment(countryRepository, experimentRepository);
  }
}
