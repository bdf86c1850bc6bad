/*
 * Builds GetSelectedLocation objects for Dagger's dependency graph by taking a
 * SelectedLocationRepository from the held provider and passing it to the constructor.
 */
package com.telvinor.android.domain.selectedlocation.usecase;

import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedLocation_Factory implements Factory<GetSelectedLocation> {
  /**
   * This provider is resolved only inside get(), so constructing the factory never touches the
   * repository binding.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public GetSelectedLocation_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  @Override
  public GetSelectedLocation get() {
    // Each call builds a new use case around whatever repository instance the provider returns at
    // that moment.
    return newInstance(selectedLocationRepositoryProvider.get());
  }

  public static GetSelectedLocation_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new GetSelectedLocation_Factory(selectedLocationRepositoryProvider);
  }

  public static GetSelectedLocation newInstance(
      SelectedLocationRepository selectedLocationRepository) {
    return new GetSelectedLocation(selectedLocationRepository);
  }
}
