/*
 * Supplies CashCompositionRepositoryImpl objects wired to a
 * SelectedCashCompositionMemoryDataSource drawn from a provider. create wraps that provider in a
 * factory, get() resolves it and calls newInstance, and newInstance passes the data source to the
 * repository's constructor.
 */
package com.telvinor.android.repositories.cashoption;

import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashCompositionRepositoryImpl_Factory implements Factory<CashCompositionRepositoryImpl> {
  private final Provider<SelectedCashCompositionMemoryDataSource> selectedCashCompositionMemoryDataSourceProvider;

  public CashCompositionRepositoryImpl_Factory(
      Provider<SelectedCashCompositionMemoryDataSource> selectedCashCompositionMemoryDataSourceProvider) {
    this.selectedCashCompositionMemoryDataSourceProvider = selectedCashCompositionMemoryDataSourceProvider;
  }

  @Override
  public CashCompositionRepositoryImpl get() {
    // A new repository comes back on every call. If the data source provider returns the same
    // object each time, all of those repositories hold that one data source.
    return newInstance(selectedCashCompositionMemoryDataSourceProvider.get());
  }

  public static CashCompositionRepositoryImpl_Factory create(
      Provider<SelectedCashCompositionMemoryDataSource> selectedCashCompositionMemoryDataSourceProvider) {
    return new CashCompositionRepositoryImpl_Factory(selectedCashCompositionMemoryDataSourceProvider);
  }

  public static CashCompositionRepositoryImpl newInstance(
      SelectedCashCompositionMemoryDataSource selectedCashCompositionMemoryDataSource) {
    return new CashCompositionRepositoryImpl(selectedCashCompositionMemoryDataSource);
  }
}
