/*
 * Supplies TakeawayPayWebViewParamsUiMapper instances, which need no dependencies, through one
 * shared factory object.
 */
package com.telvinor.android.core.authentication.token.mapper;

import dagger.internal.Factory;

public final class TakeawayPayWebViewParamsUiMapper_Factory implements Factory<TakeawayPayWebViewParamsUiMapper> {
  @Override
  public TakeawayPayWebViewParamsUiMapper get() {
    return newInstance();
  }

  public static TakeawayPayWebViewParamsUiMapper_Factory create() {
    // The holder class is initialised on the first call to create, and the JVM runs that
    // initialisation once. Every call therefore returns the same factory, yet get still builds a
    // new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static TakeawayPayWebViewParamsUiMapper newInstance() {
    return new TakeawayPayWebViewParamsUiMapper();
  }

  private static final class InstanceHolder {
    private static final TakeawayPayWebViewParamsUiMapper_Factory INSTANCE = new TakeawayPayWebViewParamsUiMapper_Factory();
  }
}
