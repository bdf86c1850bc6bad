/*
 * Builds RecurringPaymentRepositoryImpl objects for Dagger from four providers. One
 * WsRequestDataSource maps GetRecurringPaymentParameters to RecurringPaymentData, and a second
 * maps DeleteRecurringPaymentParameters to GenericOkResult. The other two supply a
 * ValueMemoryDataSource of String values and a RecurringPaymentMemoryDataSource. create() and the
 * constructor only store the providers. Each get() resolves all four in declaration order and
 * passes them to newInstance(), which calls the repository constructor in that same order; nothing
 * is cached, so each get() returns a new repository.
 */
package com.telvinor.android.repositories.recurringpayment.repository;

import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecurringPaymentRepositoryImpl_Factory implements Factory<RecurringPaymentRepositoryImpl> {
  // This is typed by the generic WsRequestDataSource interface, so the repository sees only the
  // request and result types. Which class fills it comes from the Dagger binding.
  private final Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> recurringPaymentRemoteDataSourceProvider;

  // This uses the same interface as the fetch provider, but with delete parameters and a
  // GenericOkResult reply. The two differ only in their type arguments, so passing one where the
  // other is expected fails to compile rather than swapping them.
  private final Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRecurringPaymentRemoteDataSourceProvider;

  // This supplies String values only, and it is typed by the generic ValueMemoryDataSource
  // interface rather than by a concrete class.
  private final Provider<ValueMemoryDataSource<String>> savedRecurringPaymentMemoryDataSourceProvider;

  private final Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider;

  public RecurringPaymentRepositoryImpl_Factory(Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> recurringPaymentRemoteDataSourceProvider,
      Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRecurringPaymentRemoteDataSourceProvider,
      Provider<ValueMemoryDataSource<String>> savedRecurringPaymentMemoryDataSourceProvider,
      Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider) {
    this.recurringPaymentRemoteDataSourceProvider = recurringPaymentRemoteDataSourceProvider;
    this.deleteRecurringPaymentRemoteDataSourceProvider = deleteRecurringPaymentRemoteDataSourceProvider;
    this.savedRecurringPaymentMemoryDataSourceProvider = savedRecurringPaymentMemoryDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public RecurringPaymentRepositoryImpl get() {
    // Arguments are evaluated left to right. A provider that throws stops every provider after it
    // from being asked, and no repository is built.
    return newInstance(recurringPaymentRemoteDataSourceProvider.get(), deleteRecurringPaymentRemoteDataSourceProvider.get(), savedRecurringPaymentMemoryDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static RecurringPaymentRepositoryImpl_Factory create(Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> recurringPaymentRemoteDataSourceProvider,
      Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRecurringPaymentRemoteDataSourceProvider,
      Provider<ValueMemoryDataSource<String>> savedRecurringPaymentMemoryDataSourceProvider,
      Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider) {
    return new RecurringPaymentRepositoryImpl_Factory(recurringPaymentRemoteDataSourceProvider, deleteRecurringPaymentRemoteDataSourceProvider, savedRecurringPaymentMemoryDataSourceProvider, memoryDataSourceProvider);
  }

  public static RecurringPaymentRepositoryImpl newInstance(WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData> recurringPaymentRemoteDataSource, WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult> deleteRecurringPaymentRemoteDataSource, ValueMemoryDataSource<String> savedRecurringPaymentMemoryDataSource, RecurringPaymentMemoryDataSource memoryDataSource) {
    return new RecurringPaymentRepositoryImpl(recurringPaymentRemoteDataSource, deleteRecurringPaymentRemoteDataSource, savedRecurringPaymentMemoryDataSource, memoryDataSource);
  }
}
