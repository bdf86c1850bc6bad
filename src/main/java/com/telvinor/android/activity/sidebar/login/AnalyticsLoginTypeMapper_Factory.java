/*
 * Supplies AnalyticsLoginTypeMapper objects through the Dagger Factory interface: create() hands
 * out one shared factory, and each get() builds a new mapper with the no-argument constructor.
 */
package com.telvinor.android.activity.sidebar.login;

import dagger.internal.Factory;

public final class AnalyticsLoginTypeMapper_Factory implements Factory<AnalyticsLoginTypeMapper> {
  @Override
  public AnalyticsLoginTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsLoginTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLoginTypeMapper newInstance() {
    return new AnalyticsLoginTypeMapper();
  }

  /**
   * Holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AnalyticsLoginTypeMapper_Factory INSTANCE = new AnalyticsLoginTypeMapper_Factory();
  }
}
