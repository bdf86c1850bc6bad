/*
 * Dagger factory for CreateAccountDialogAbTest, which is built from a CountryRepository and an
 * ExperimentRepository. Both providers stay unresolved until get, which resolves them on every
 * call and builds a new CreateAccountDialogAbTest through newInstance.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAccountDialogAbTest_Factory implements Factory<CreateAccountDialogAbTest> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public CreateAccountDialogAbTest_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public CreateAccountDialogAbTest get() {
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  // Returns a new factory on each call; the providers are stored, not resolved.
  public static CreateAccountDialogAbTest_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new CreateAccountDialogAbTest_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  // Takes already resolved repositories, so a caller holding them can build the use case without
  // providers.
  public static CreateAccountDialogAbTest newInstance(CountryRepository countryRepository, ExperimentRepository experimentRepository) {
    return new CreateAccountDialogAbTest(countryRepository, experimentRepository);
  }
}
