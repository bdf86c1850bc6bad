/*
 * Builds RecurringPaymentRemoteDataSource objects for Dagger, each with a RequestHelper drawn from
 * the stored provider. create() only wraps the provider. get() resolves it and hands the helper to
 * newInstance(), which calls the constructor.
 */
package com.telvinor.android.repositories.recurringpayment.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecurringPaymentRemoteDataSource_Factory implements Factory<RecurringPaymentRemoteDataSource> {
  // The factory asks this provider once per get() and keeps no helper of its own between calls.
  private final Provider<RequestHelper> requestHelperProvider;

  public RecurringPaymentRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RecurringPaymentRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static RecurringPaymentRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new RecurringPaymentRemoteDataSource_Factory(requestHelperProvider);
  }

  public static RecurringPaymentRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new RecurringPaymentRemoteDataSource(requestHelper);
  }
}
