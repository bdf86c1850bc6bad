/*
 * Dagger factory for LegalUrlsLocalDataSource, which has no dependencies; each get() returns a new
 * instance.
 */
package com.telvinor.android.repositories.config;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalUrlsLocalDataSource_Factory implements Factory<LegalUrlsLocalDataSource> {
  @Override
  public LegalUrlsLocalDataSource get() {
    return newInstance();
  }

  public static LegalUrlsLocalDataSource_Factory create() {
    // Returns the single factory kept in InstanceHolder, which the JVM creates once, on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static LegalUrlsLocalDataSource newInstance() {
    return new LegalUrlsLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final LegalUrlsLocalDataSource_Factory INSTANCE = new LegalUrlsLocalDataSource_Factory();
  }
}
