/*
 * Provides AllowanceRepositoryImpl through Dagger from two in-memory data sources, one for the
 * selected allowance and one for allowance references. The constructor and create() only keep the
 * two providers. get() asks each provider for an instance and passes them, selected source first,
 * to newInstance, which calls the repository constructor.
 */
package com.telvinor.android.repositories.allowance;

import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceRepositoryImpl_Factory implements Factory<AllowanceRepositoryImpl> {
  private final Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceMemoryDataSourceProvider;

  private final Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceMemoryDataSourceProvider;

  public AllowanceRepositoryImpl_Factory(
      Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceMemoryDataSourceProvider,
      Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceMemoryDataSourceProvider) {
    this.selectedAllowanceMemoryDataSourceProvider = selectedAllowanceMemoryDataSourceProvider;
    this.allowanceReferenceMemoryDataSourceProvider = allowanceReferenceMemoryDataSourceProvider;
  }

  @Override
  public AllowanceRepositoryImpl get() {
    // Whether the repository shares its data sources with other objects depends on those
    // providers; this method just fetches them again on each call.
    return newInstance(selectedAllowanceMemoryDataSourceProvider.get(), allowanceReferenceMemoryDataSourceProvider.get());
  }

  public static AllowanceRepositoryImpl_Factory create(
      Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceMemoryDataSourceProvider,
      Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceMemoryDataSourceProvider) {
    return new AllowanceRepositoryImpl_Factory(selectedAllowanceMemoryDataSourceProvider, allowanceReferenceMemoryDataSourceProvider);
  }

  /**
   * Argument order matches the repository constructor: the selected-allowance source comes first
   * and the reference source second.
   */
  public static AllowanceRepositoryImpl newInstance(
      SelectedAllowanceMemoryDataSource selectedAllowanceMemoryDataSource,
      AllowanceReferenceMemoryDataSource allowanceReferenceMemoryDataSource) {
    return new AllowanceRepositoryImpl(selectedAllowanceMemoryDataSource, allowanceReferenceMemoryDataSource);
  }
}
