/*
 * Creates SavedOnTopAbTest instances for Dagger. Each get() fetches an ExperimentRepository from
 * the stored provider and constructs a new SavedOnTopAbTest around it via newInstance.
 */
package com.telvinor.android.domain.location.usecase;

import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedOnTopAbTest_Factory implements Factory<SavedOnTopAbTest> {
  /**
   * Held rather than resolved at construction, so the ExperimentRepository is looked up lazily on
   * each get() call instead of once when the factory is built.
   */
  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public SavedOnTopAbTest_Factory(Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public SavedOnTopAbTest get() {
    return newInstance(experimentRepositoryProvider.get());
  }

  public static SavedOnTopAbTest_Factory create(
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new SavedOnTopAbTest_Factory(experimentRepositoryProvider);
  }

  public static SavedOnTopAbTest newInstance(ExperimentRepository experimentRepository) {
    return new SavedOnTopAbTest(experimentRepository);
  }
}
