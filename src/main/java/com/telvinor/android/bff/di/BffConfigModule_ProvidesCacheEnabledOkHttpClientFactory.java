/*
 * Produces an OkHttpClient for Dagger by calling BffConfigModule.providesCacheEnabledOkHttpClient
 * with four dependencies: a Context, a HeaderInterceptor, an HttpLoggingInterceptor and a
 * CachePolicyInterceptor. get() resolves every provider on each call and passes the values, in
 * constructor order, to the static method, which calls the module's INSTANCE and rejects a null
 * result. This is the second OkHttpClient factory in the module, so a graph holding both relies on
 * qualifiers to tell them apart.
 */
package com.telvinor.android.bff.di;

import android.content.Context;

import com.telvinor.android.bff.common.interceptors.CachePolicyInterceptor;
import com.telvinor.android.bff.common.interceptors.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider;

  public BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory(
      Provider<Context> contextProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cachePolicyInterceptorProvider = cachePolicyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Four provider lookups happen per call, in the order context, header, logging, then cache
    // policy. Since nothing is stored, each call yields a client built from freshly resolved
    // dependencies.
    return providesCacheEnabledOkHttpClient(contextProvider.get(), headerInterceptorProvider.get(), loggingInterceptorProvider.get(), cachePolicyInterceptorProvider.get());
  }

  public static BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider) {
    return new BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory(contextProvider, headerInterceptorProvider, loggingInterceptorProvider, cachePolicyInterceptorProvider);
  }

  public static OkHttpClient providesCacheEnabledOkHttpClient(Context context,
      HeaderInterceptor headerInterceptor, HttpLoggingInterceptor loggingInterceptor,
      CachePolicyInterceptor cachePolicyInterceptor) {
    // A null client from the module becomes a NullPointerException here instead of a failure at
    // the first network call.
    return Preconditions.<OkHttpClient>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesCacheEnabledOkHttpClient(context, headerInterceptor, loggingInterceptor, cachePolicyInterceptor));
  }
}
