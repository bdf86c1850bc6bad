/*
 * Dagger factory that builds a ReorderDataRepositoryImpl from a provider of
 * ValueMemoryDataSource<ReorderData>. The create method wraps the provider. Each get call asks the
 * provider for a data source and passes it to newInstance, which calls the constructor directly.
 * Whether repositories share one data source therefore depends only on what the provider returns.
 */
package com.telvinor.android.repositories.reorder;

import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReorderDataRepositoryImpl_Factory implements Factory<ReorderDataRepositoryImpl> {
  private final Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider;

  public ReorderDataRepositoryImpl_Factory(Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReorderDataRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ReorderDataRepositoryImpl_Factory create(Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider) {
    return new ReorderDataRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ReorderDataRepositoryImpl newInstance(ValueMemoryDataSource<ReorderData> dataSource) {
    return new ReorderDataRepositoryImpl(dataSource);
  }
}
