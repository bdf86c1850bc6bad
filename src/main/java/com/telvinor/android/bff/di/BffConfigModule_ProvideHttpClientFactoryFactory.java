/*
 * Exposes BffConfigModule.provideHttpClientFactory to Dagger. An Android Context from the provider
 * is passed to the module's INSTANCE, and the HttpClientFactory it returns is checked for null
 * before it is handed back.
 */
package com.telvinor.android.bff.di;

import android.content.Context;

import com.telvinor.android.bff.common.factories.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BffConfigModule_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<Context> contextProvider;

  public BffConfigModule_ProvideHttpClientFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpClientFactory get() {
    // The Context is fetched anew on every get(), and the module method runs each time with that
    // Context.
    return provideHttpClientFactory(contextProvider.get());
  }

  public static BffConfigModule_ProvideHttpClientFactoryFactory create(
      Provider<Context> contextProvider) {
    return new BffConfigModule_ProvideHttpClientFactoryFactory(contextProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(Context context) {
    return Preconditions.<HttpClientFactory>checkNotNullFromProvides(BffConfigModule.INSTANCE.provideHttpClientFactory(context));
  }
}
