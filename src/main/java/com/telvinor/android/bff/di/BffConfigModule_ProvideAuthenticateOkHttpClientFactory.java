/*
 * Adapts BffConfigModule.provideAuthenticateOkHttpClient to Dagger's Factory interface. It turns
 * providers of a base OkHttpClient, a JwtAuthenticator and an HttpLoggingInterceptor into the
 * client that the module method returns. get() resolves all three providers on each call and
 * passes them to the static provideAuthenticateOkHttpClient. That method calls the module's
 * singleton INSTANCE and rejects a null result.
 */
package com.telvinor.android.bff.di;

import com.telvinor.android.bff.common.authenticators.JwtAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BffConfigModule_ProvideAuthenticateOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JwtAuthenticator> jwtAuthenticatorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public BffConfigModule_ProvideAuthenticateOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<JwtAuthenticator> jwtAuthenticatorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jwtAuthenticatorProvider = jwtAuthenticatorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read in parameter order (client, authenticator, then interceptor). Every
    // call asks them again, so any reuse of the resulting client depends on their scoping.
    return provideAuthenticateOkHttpClient(okHttpClientProvider.get(), jwtAuthenticatorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static BffConfigModule_ProvideAuthenticateOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<JwtAuthenticator> jwtAuthenticatorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new BffConfigModule_ProvideAuthenticateOkHttpClientFactory(okHttpClientProvider, jwtAuthenticatorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideAuthenticateOkHttpClient(OkHttpClient okHttpClient,
      JwtAuthenticator jwtAuthenticator, HttpLoggingInterceptor httpLoggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client fails at injection rather than at its first request.
    return Preconditions.<OkHttpClient>checkNotNullFromProvides(BffConfigModule.INSTANCE.provideAuthenticateOkHttpClient(okHttpClient, jwtAuthenticator, httpLoggingInterceptor));
  }
}
