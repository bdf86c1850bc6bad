/*
 * Builds a PaypalClientMetaDataSourceImpl from a Context and a TakeawayConfiguration, each taken
 * from its own provider. create() only stores the two providers. Each get() asks both providers
 * and passes the results to newInstance, which yields a new object every time.
 */
package com.telvinor.android.local.payment;

import android.content.Context;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalClientMetaDataSourceImpl_Factory implements Factory<PaypalClientMetaDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public PaypalClientMetaDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public PaypalClientMetaDataSourceImpl get() {
    // Java evaluates arguments left to right, so the Context is resolved before the configuration,
    // in the same order as the constructor parameters.
    return newInstance(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static PaypalClientMetaDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new PaypalClientMetaDataSourceImpl_Factory(contextProvider, takeawayConfigurationProvider);
  }

  /**
   * Lets callers that already hold both values build the data source without going through
   * providers.
   */
  public static PaypalClientMetaDataSourceImpl newInstance(Context context,
      TakeawayConfiguration takeawayConfiguration) {
    return new PaypalClientMetaDataSourceImpl(context, takeawayConfiguration);
  }
}
