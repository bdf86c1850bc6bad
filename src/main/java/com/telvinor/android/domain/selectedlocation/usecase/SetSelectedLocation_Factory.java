/*
 * Builds SetSelectedLocation objects for Dagger's dependency graph. get() asks the stored provider
 * for a SelectedLocationRepository and hands it to the constructor through newInstance().
 */
package com.telvinor.android.domain.selectedlocation.usecase;

import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSelectedLocation_Factory implements Factory<SetSelectedLocation> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public SetSelectedLocation_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  @Override
  public SetSelectedLocation get() {
    // A new use case object is created on every call; whether the repository is shared between
    // them depends on how the provider's binding is scoped.
    return newInstance(selectedLocationRepositoryProvider.get());
  }

  public static SetSelectedLocation_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new SetSelectedLocation_Factory(selectedLocationRepositoryProvider);
  }

  public static SetSelectedLocation newInstance(
      SelectedLocationRepository selectedLocationRepository) {
    // This skips the provider entirely, so a caller that already holds a repository can build the
    // use case directly.
    return new SetSelectedLocation(selectedLocationRepository);
  }
}
