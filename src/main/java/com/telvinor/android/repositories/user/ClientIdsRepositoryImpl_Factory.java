/*
 * Dagger factory that assembles ClientIdsRepositoryImpl from a CountryRepository and an Android
 * BackupManager. The providers are stored at construction and resolved only in get(), which
 * forwards both values to newInstance. Neither dependency is looked up until a repository is
 * actually requested.
 */
package com.telvinor.android.repositories.user;

import android.app.backup.BackupManager;

import com.telvinor.android.domain.country.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientIdsRepositoryImpl_Factory implements Factory<ClientIdsRepositoryImpl> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Provider for the platform BackupManager; the factory passes this value on and makes no other
   * Android calls.
   */
  private final Provider<BackupManager> backupManagerProvider;

  public ClientIdsRepositoryImpl_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  @Override
  public ClientIdsRepositoryImpl get() {
    // The country repository is resolved before the backup manager; each call yields a separate
    // ClientIdsRepositoryImpl.
    return newInstance(countryRepositoryProvider.get(), backupManagerProvider.get());
  }

  public static ClientIdsRepositoryImpl_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    return new ClientIdsRepositoryImpl_Factory(countryRepositoryProvider, backupManagerProvider);
  }

  public static ClientIdsRepositoryImpl newInstance(CountryRepository countryRepository,
      BackupManager backupManager) {
    return new ClientIdsRepositoryImpl(countryRepository, backupManager);
  }
}
