/*
 * Supplies the module's HttpLoggingInterceptor to Dagger without any dependencies. A single
 * factory from the holder class serves all callers, while each get() asks the module again.
 */
package com.telvinor.android.bff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BffConfigModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor();
  }

  public static BffConfigModule_ProvidesLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor() {
    return Preconditions.<HttpLoggingInterceptor>checkNotNullFromProvides(BffConfigModule.INSTANCE.providesLoggingInterceptor());
  }

  /**
   * The single factory is created on the holder's first use, through the JVM's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BffConfigModule_ProvidesLoggingInterceptorFactory INSTANCE = new BffConfigModule_ProvidesLoggingInterceptorFactory();
  }
}
