/*
 * Turns BffConfigModule.providePaymentsService into a Dagger Factory for PaymentMethodsService.
 * get() pulls a Retrofit from the provider and asks the module's INSTANCE for the service. A null
 * return from the module is turned into a NullPointerException.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.payment.service.PaymentMethodsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BffConfigModule_ProvidePaymentsServiceFactory implements Factory<PaymentMethodsService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidePaymentsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMethodsService get() {
    // Nothing is cached, so each call asks the module for a service again.
    return providePaymentsService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidePaymentsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidePaymentsServiceFactory(retrofitProvider);
  }

  public static PaymentMethodsService providePaymentsService(Retrofit retrofit) {
    return Preconditions.<PaymentMethodsService>checkNotNullFromProvides(BffConfigModule.INSTANCE.providePaymentsService(retrofit));
  }
}
