/*
 * Builds CustomerServiceUrlRemoteDataSourceImpl objects for a Dagger graph from a
 * CustomerServiceUrlService and a CustomerServiceUrlApiMapper that arrive through providers. get()
 * asks each provider for a value on every call and passes both to newInstance, which runs the
 * constructor. create only wraps the two providers in a new factory.
 */
package com.telvinor.android.bff.customerservice.datasource;

import com.telvinor.android.bff.customerservice.mapper.CustomerServiceUrlApiMapper;
import com.telvinor.android.bff.customerservice.service.CustomerServiceUrlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServiceUrlRemoteDataSourceImpl_Factory implements Factory<CustomerServiceUrlRemoteDataSourceImpl> {
  private final Provider<CustomerServiceUrlService> customerServiceUrlServiceProvider;

  private final Provider<CustomerServiceUrlApiMapper> customerServiceUrlApiMapperProvider;

  public CustomerServiceUrlRemoteDataSourceImpl_Factory(
      Provider<CustomerServiceUrlService> customerServiceUrlServiceProvider,
      Provider<CustomerServiceUrlApiMapper> customerServiceUrlApiMapperProvider) {
    this.customerServiceUrlServiceProvider = customerServiceUrlServiceProvider;
    this.customerServiceUrlApiMapperProvider = customerServiceUrlApiMapperProvider;
  }

  @Override
  public CustomerServiceUrlRemoteDataSourceImpl get() {
    // The service provider is read before the mapper provider, matching the constructor's
    // parameter order. Each call builds a new data source, because this factory caches nothing.
    return newInstance(customerServiceUrlServiceProvider.get(), customerServiceUrlApiMapperProvider.get());
  }

  public static CustomerServiceUrlRemoteDataSourceImpl_Factory create(
      Provider<CustomerServiceUrlService> customerServiceUrlServiceProvider,
      Provider<CustomerServiceUrlApiMapper> customerServiceUrlApiMapperProvider) {
    return new CustomerServiceUrlRemoteDataSourceImpl_Factory(customerServiceUrlServiceProvider, customerServiceUrlApiMapperProvider);
  }

  public static CustomerServiceUrlRemoteDataSourceImpl newInstance(
      CustomerServiceUrlService customerServiceUrlService,
      CustomerServiceUrlApiMapper customerServiceUrlApiMapper) {
    // Both arguments go straight to the constructor, with no null check at this level.
    return new CustomerServiceUrlRemoteDataSourceImpl(customerServiceUrlService, customerServiceUrlApiMapper);
  }
}
