/*
 * Dagger factory for CheckoutOrderTimeLocalDataSource, which needs no dependencies; get() and
 * newInstance() each return a new data source.
 */
package com.telvinor.android.repositories.checkout.ordertime.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutOrderTimeLocalDataSource_Factory implements Factory<CheckoutOrderTimeLocalDataSource> {
  @Override
  public CheckoutOrderTimeLocalDataSource get() {
    return newInstance();
  }

  // All callers share one factory object, made the first time InstanceHolder is touched.
  public static CheckoutOrderTimeLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutOrderTimeLocalDataSource newInstance() {
    return new CheckoutOrderTimeLocalDataSource();
  }

  // The JVM initializes this nested class once, on first use, so the shared factory needs no
  // locking.
  private static final class InstanceHolder {
    private static final CheckoutOrderTimeLocalDataSource_Factory INSTANCE = new CheckoutOrderTimeLocalDataSource_Factory();
  }
}
