/*
 * Builds PaymentMethodsRemoteDataSourceImpl objects for Dagger from three providers: the payment
 * methods service, the success mapper and the error mapper. The constructor or create() stores the
 * providers. Each get() then asks every provider for a value and passes the three values to
 * newInstance(), which calls the data source constructor. Nothing is cached here, so each get()
 * yields a new data source.
 */
package com.telvinor.android.bff.payment.datasource;

import com.telvinor.android.bff.payment.mapper.PaymentMethodsApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentMethodsErrorApiMapper;
import com.telvinor.android.bff.payment.service.PaymentMethodsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsRemoteDataSourceImpl_Factory implements Factory<PaymentMethodsRemoteDataSourceImpl> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<PaymentMethodsService> paymentMethodsServiceProvider;

  private final Provider<PaymentMethodsApiMapper> paymentMethodsMapperProvider;

  private final Provider<PaymentMethodsErrorApiMapper> paymentMethodsErrorProvider;

  public PaymentMethodsRemoteDataSourceImpl_Factory(
      Provider<PaymentMethodsService> paymentMethodsServiceProvider,
      Provider<PaymentMethodsApiMapper> paymentMethodsMapperProvider,
      Provider<PaymentMethodsErrorApiMapper> paymentMethodsErrorProvider) {
    this.paymentMethodsServiceProvider = paymentMethodsServiceProvider;
    this.paymentMethodsMapperProvider = paymentMethodsMapperProvider;
    this.paymentMethodsErrorProvider = paymentMethodsErrorProvider;
  }

  @Override
  public PaymentMethodsRemoteDataSourceImpl get() {
    // The arguments follow the data source constructor's order: service, then mapper, then error
    // mapper.
    return newInstance(paymentMethodsServiceProvider.get(), paymentMethodsMapperProvider.get(), paymentMethodsErrorProvider.get());
  }

  public static PaymentMethodsRemoteDataSourceImpl_Factory create(Provider<PaymentMethodsService> paymentMethodsServiceProvider,
      Provider<PaymentMethodsApiMapper> paymentMethodsMapperProvider,
      Provider<PaymentMethodsErrorApiMapper> paymentMethodsErrorProvider) {
    return new PaymentMethodsRemoteDataSourceImpl_Factory(paymentMethodsServiceProvider, paymentMethodsMapperProvider, paymentMethodsErrorProvider);
  }

  /**
   * Lets callers build the data source from ready objects, without going through providers.
   */
  public static PaymentMethodsRemoteDataSourceImpl newInstance(PaymentMethodsService paymentMethodsService,
      PaymentMethodsApiMapper paymentMethodsMapper, PaymentMethodsErrorApiMapper paymentMethodsError) {
    return new PaymentMethodsRemoteDataSourceImpl(paymentMethodsService, paymentMethodsMapper, paymentMethodsError);
  }
}
