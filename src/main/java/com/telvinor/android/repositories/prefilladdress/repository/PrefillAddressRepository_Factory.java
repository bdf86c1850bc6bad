/*
 * Builds PrefillAddressRepository objects for Dagger, each around a PrefillAddressLocalDataSource
 * from the stored provider. create() only wraps that provider. get() resolves it and passes the
 * data source to newInstance(), which calls the constructor, so each call returns a new
 * repository.
 */
package com.telvinor.android.repositories.prefilladdress.repository;

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrefillAddressRepository_Factory implements Factory<PrefillAddressRepository> {
  private final Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  public PrefillAddressRepository_Factory(Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider) {
    this.prefillAddressLocalDataSourceProvider = prefillAddressLocalDataSourceProvider;
  }

  @Override
  public PrefillAddressRepository get() {
    // This factory does not cache the result, so whether repositories share one data source is up
    // to the provider.
    return newInstance(prefillAddressLocalDataSourceProvider.get());
  }

  public static PrefillAddressRepository_Factory create(Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider) {
    return new PrefillAddressRepository_Factory(prefillAddressLocalDataSourceProvider);
  }

  public static PrefillAddressRepository newInstance(PrefillAddressLocalDataSource prefillAddressLocalDataSource) {
    return new PrefillAddressRepository(prefillAddressLocalDataSource);
  }
}
