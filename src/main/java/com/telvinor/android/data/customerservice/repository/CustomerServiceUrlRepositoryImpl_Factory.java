/*
 * Builds CustomerServiceUrlRepositoryImpl objects from three parts: a remote data source, an
 * in-memory data source and a data mapper. The factory holds one provider for each. get resolves
 * all three, and newInstance passes them to the constructor in that same order.
 */
package com.telvinor.android.data.customerservice.repository;

import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlMemoryDataSource;
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource;
import com.telvinor.android.data.customerservice.mapper.CustomerServiceUrlDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServiceUrlRepositoryImpl_Factory implements Factory<CustomerServiceUrlRepositoryImpl> {
  /**
   * The three provider fields follow the constructor's order of remote, then memory, then mapper,
   * and create and newInstance keep that order too.
   */
  private final Provider<CustomerServiceUrlRemoteDataSource> customerServiceUrlRemoteDataSourceProvider;

  private final Provider<CustomerServiceUrlMemoryDataSource> customerServiceUrlMemoryDataSourceProvider;

  private final Provider<CustomerServiceUrlDataMapper> customerServiceUrlDataMapperProvider;

  public CustomerServiceUrlRepositoryImpl_Factory(
      Provider<CustomerServiceUrlRemoteDataSource> customerServiceUrlRemoteDataSourceProvider,
      Provider<CustomerServiceUrlMemoryDataSource> customerServiceUrlMemoryDataSourceProvider,
      Provider<CustomerServiceUrlDataMapper> customerServiceUrlDataMapperProvider) {
    this.customerServiceUrlRemoteDataSourceProvider = customerServiceUrlRemoteDataSourceProvider;
    this.customerServiceUrlMemoryDataSourceProvider = customerServiceUrlMemoryDataSourceProvider;
    this.customerServiceUrlDataMapperProvider = customerServiceUrlDataMapperProvider;
  }

  @Override
  public CustomerServiceUrlRepositoryImpl get() {
    // Providers are queried remote first, then memory, then mapper. The factory stores none of the
    // results, so whether repositories share the memory data source depends only on what its
    // provider returns.
    return newInstance(customerServiceUrlRemoteDataSourceProvider.get(), customerServiceUrlMemoryDataSourceProvider.get(), customerServiceUrlDataMapperProvider.get());
  }

  public static CustomerServiceUrlRepositoryImpl_Factory create(
      Provider<CustomerServiceUrlRemoteDataSource> customerServiceUrlRemoteDataSourceProvider,
      Provider<CustomerServiceUrlMemoryDataSource> customerServiceUrlMemoryDataSourceProvider,
      Provider<CustomerServiceUrlDataMapper> customerServiceUrlDataMapperProvider) {
    return new CustomerServiceUrlRepositoryImpl_Factory(customerServiceUrlRemoteDataSourceProvider, customerServiceUrlMemoryDataSourceProvider, customerServiceUrlDataMapperProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the repository without providers.
   * Arguments must come in the order remote, memory, mapper.
   */
  public static CustomerServiceUrlRepositoryImpl newInstance(
      CustomerServiceUrlRemoteDataSource customerServiceUrlRemoteDataSource,
      CustomerServiceUrlMemoryDataSource customerServiceUrlMemoryDataSource,
      CustomerServiceUrlDataMapper customerServiceUrlDataMapper) {
    return new CustomerServiceUrlRepositoryImpl(customerServiceUrlRemoteDataSource, customerServiceUrlMemoryDataSource, customerServiceUrlDataMapper);
  }
}
