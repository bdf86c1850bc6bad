/*
 * Dagger factory for ClearReorderData: get asks the single ReorderDataRepository provider for an
 * instance and constructs a new ClearReorderData from it through newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearReorderData_Factory implements Factory<ClearReorderData> {
  private final Provider<ReorderDataRepository> repositoryProvider;

  public ClearReorderData_Factory(Provider<ReorderDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearReorderData get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearReorderData_Factory create(
      Provider<ReorderDataRepository> repositoryProvider) {
    return new ClearReorderData_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static ClearReorderData newInstance(ReorderDataRepository repository) {
    return new ClearReorderData(repository);
  }
}
