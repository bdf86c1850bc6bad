/*
 * Builds PrefillAddressLocalDataSource objects for Dagger with the no-argument constructor. The
 * factory holds no state, so create() returns the single instance kept in InstanceHolder, which
 * the JVM creates on first use. get() builds a new data source each time.
 */
package com.telvinor.android.repositories.prefilladdress.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrefillAddressLocalDataSource_Factory implements Factory<PrefillAddressLocalDataSource> {
  @Override
  public PrefillAddressLocalDataSource get() {
    return newInstance();
  }

  public static PrefillAddressLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrefillAddressLocalDataSource newInstance() {
    return new PrefillAddressLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final PrefillAddressLocalDataSource_Factory INSTANCE = new PrefillAddressLocalDataSource_Factory();
  }
}
