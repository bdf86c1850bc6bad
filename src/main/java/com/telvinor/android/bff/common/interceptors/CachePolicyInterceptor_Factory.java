/*
 * Supplies CachePolicyInterceptor, which is built with no arguments.
 */
package com.telvinor.android.bff.common.interceptors;

import dagger.internal.Factory;

public final class CachePolicyInterceptor_Factory implements Factory<CachePolicyInterceptor> {
  @Override
  public CachePolicyInterceptor get() {
    return newInstance();
  }

  public static CachePolicyInterceptor_Factory create() {
    // Hands out the one stateless factory kept in InstanceHolder. The JVM initializes that holder
    // class only when create() first reads it.
    return InstanceHolder.INSTANCE;
  }

  public static CachePolicyInterceptor newInstance() {
    return new CachePolicyInterceptor();
  }

  private static final class InstanceHolder {
    private static final CachePolicyInterceptor_Factory INSTANCE = new CachePolicyInterceptor_Factory();
  }
}
