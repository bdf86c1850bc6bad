/*
 * Supplies the OkHttpClient for Dagger by reading a logging interceptor and a form-body
 * interceptor from their providers and passing both to the module's providesOkHttpClient. get
 * reads both providers again on every call, so the scoping of those providers decides whether a
 * client receives fresh or shared interceptors. The static providesOkHttpClient lets code that
 * already holds both interceptors build the client directly.
 */
package com.telvinor.citymeal.di;

import com.telvinor.citymeal.common.FormBodyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CityMealConfigModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<FormBodyInterceptor> formBodyInterceptorProvider;

  public CityMealConfigModule_ProvidesOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<FormBodyInterceptor> formBodyInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.formBodyInterceptorProvider = formBodyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(loggingInterceptorProvider.get(), formBodyInterceptorProvider.get());
  }

  public static CityMealConfigModule_ProvidesOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<FormBodyInterceptor> formBodyInterceptorProvider) {
    return new CityMealConfigModule_ProvidesOkHttpClientFactory(loggingInterceptorProvider, formBodyInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      FormBodyInterceptor formBodyInterceptor) {
    // A null client from the module fails here with a NullPointerException rather than being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(CityMealConfigModule.INSTANCE.providesOkHttpClient(loggingInterceptor, formBodyInterceptor));
  }
}
