/*
 * Supplies SelectItemMapper objects, which need no dependencies; create always returns one shared
 * factory held in InstanceHolder, while get builds a new mapper on every call.
 */
package com.telvinor.android.analytics.mapper;

import dagger.internal.Factory;

public final class SelectItemMapper_Factory implements Factory<SelectItemMapper> {
  @Override
  public SelectItemMapper get() {
    return newInstance();
  }

  public static SelectItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectItemMapper newInstance() {
    return new SelectItemMapper();
  }

  private static final class InstanceHolder {
    private static final SelectItemMapper_Factory INSTANCE = new SelectItemMapper_Factory();
  }
}
