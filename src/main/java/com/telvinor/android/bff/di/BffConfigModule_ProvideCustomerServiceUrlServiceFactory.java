/*
 * Wraps BffConfigModule.provideCustomerServiceUrlService as a Dagger Factory. get() takes a
 * Retrofit from its provider and asks the module's INSTANCE for the CustomerServiceUrlService
 * built from it. It fails with a NullPointerException if the module returns null.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.customerservice.service.CustomerServiceUrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BffConfigModule_ProvideCustomerServiceUrlServiceFactory implements Factory<CustomerServiceUrlService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvideCustomerServiceUrlServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerServiceUrlService get() {
    // No service is cached here, so each call reaches the module again with whatever Retrofit the
    // provider hands out.
    return provideCustomerServiceUrlService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvideCustomerServiceUrlServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvideCustomerServiceUrlServiceFactory(retrofitProvider);
  }

  public static CustomerServiceUrlService provideCustomerServiceUrlService(Retrofit retrofit) {
    return Preconditions.<CustomerServiceUrlService>checkNotNullFromProvides(BffConfigModule.INSTANCE.provideCustomerServiceUrlService(retrofit));
  }
}
