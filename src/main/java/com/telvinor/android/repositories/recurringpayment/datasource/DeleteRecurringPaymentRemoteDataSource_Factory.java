/*
 * Builds DeleteRecurringPaymentRemoteDataSource objects for Dagger, each with a RequestHelper from
 * the stored provider. create() only wraps the provider. get() resolves the helper and passes it
 * to newInstance(), which calls the constructor. It has the same shape as
 * RecurringPaymentRemoteDataSource_Factory and differs only in the class it builds.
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
public final class DeleteRecurringPaymentRemoteDataSource_Factory implements Factory<DeleteRecurringPaymentRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public DeleteRecurringPaymentRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public DeleteRecurringPaymentRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static DeleteRecurringPaymentRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new DeleteRecurringPaymentRemoteDataSource_Factory(requestHelperProvider);
  }

  // Lets a caller build the data source directly from a RequestHelper it already holds.
  public static DeleteRecurringPaymentRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new DeleteRecurringPaymentRemoteDataSource(requestHelper);
  }
}
