/*
 * Supplies TrackingAddressRepository objects through Dagger's Factory contract. Providers for the
 * prefill address local data source and the selected location repository are kept from
 * construction. get() resolves both and passes them to newInstance, the one place in this file
 * where the constructor is called, so get() and direct callers build the repository the same way.
 */
package com.telvinor.android.repositories.tracking.address;

import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingAddressRepository_Factory implements Factory<TrackingAddressRepository> {
  private final Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public TrackingAddressRepository_Factory(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.prefillAddressLocalDataSourceProvider = prefillAddressLocalDataSourceProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  @Override
  public TrackingAddressRepository get() {
    // Both providers are resolved in argument order, prefill data source first and then selected
    // location repository, on every call; no instance is cached here.
    return newInstance(
        prefillAddressLocalDataSourceProvider.get(), selectedLocationRepositoryProvider.get());
  }

  public static TrackingAddressRepository_Factory create(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new TrackingAddressRepository_Factory(prefillAddressLocalDataSourceProvider,
        selectedLocationRepositoryProvider);
  }

  public static TrackingAddressRepository newInstance(
      PrefillAddressLocalDataSource prefillAddressLocalDataSource,
      SelectedLocationRepository selectedLocationRepository) {
    // Argument order must match the repository constructor; the two parameters have different
    // types, so swapping them would not compile.
    return new TrackingAddressRepository(prefillAddressLocalDataSource, selectedLocationRepository);
  }
}
