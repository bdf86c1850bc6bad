/*
 * Builds KibanaLogger objects for dagger: each get() takes whatever Kirk the stored provider
 * returns at that moment and passes it to a new KibanaLogger.
 */
package com.telvinor.android.common.logs.kibana;

import com.renvalio.kirk.Kirk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KibanaLogger_Factory implements Factory<KibanaLogger> {
  private final Provider<Kirk> kirkProvider;

  public KibanaLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public KibanaLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static KibanaLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new KibanaLogger_Factory(kirkProvider);
  }

  public static KibanaLogger newInstance(Kirk kirk) {
    return new KibanaLogger(kirk);
  }
}
