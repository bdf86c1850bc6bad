/*
 * Supplies FirebaseTokenValueDataSource objects with no dependencies. create() returns the one
 * factory in InstanceHolder, and each get() constructs a new data source.
 */
package com.telvinor.android.repositories.firebasetoken.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseTokenValueDataSource_Factory implements Factory<FirebaseTokenValueDataSource> {
  @Override
  public FirebaseTokenValueDataSource get() {
    return newInstance();
  }

  public static FirebaseTokenValueDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTokenValueDataSource newInstance() {
    return new FirebaseTokenValueDataSource();
  }

  // Holder initialisation makes INSTANCE exist only once create() is first called.
  private static final class InstanceHolder {
    private static final FirebaseTokenValueDataSource_Factory INSTANCE = new FirebaseTokenValueDataSource_Factory();
  }
}
