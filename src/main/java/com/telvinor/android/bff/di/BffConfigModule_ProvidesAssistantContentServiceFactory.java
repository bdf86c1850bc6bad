/*
 * Feeds BffConfigModule.providesAssistantContentService through Dagger's Factory interface. Unlike
 * the single-Retrofit service factories, it needs both a Retrofit and an OkHttpClient. get()
 * resolves both providers each time and hands them to the module's INSTANCE, and a null
 * AssistantContentService from the module causes a NullPointerException.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.assistant.service.AssistantContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BffConfigModule_ProvidesAssistantContentServiceFactory implements Factory<AssistantContentService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BffConfigModule_ProvidesAssistantContentServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AssistantContentService get() {
    // The Retrofit provider is read before the OkHttpClient provider, matching the module method's
    // parameter order.
    return providesAssistantContentService(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static BffConfigModule_ProvidesAssistantContentServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BffConfigModule_ProvidesAssistantContentServiceFactory(retrofitProvider, okHttpClientProvider);
  }

  public static AssistantContentService providesAssistantContentService(Retrofit retrofit,
      OkHttpClient okHttpClient) {
    // Which of the two arguments the module actually uses is decided inside BffConfigModule, not
    // in this factory.
    return Preconditions.<AssistantContentService>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesAssistantContentService(retrofit, okHttpClient));
  }
}
