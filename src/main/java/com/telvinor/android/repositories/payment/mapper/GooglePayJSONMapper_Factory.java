/*
 * Builds GooglePayJSONMapper objects for Dagger with the no-argument constructor. The stateless
 * factory is shared through InstanceHolder, which the JVM initializes on the first create() call,
 * and get() makes a new mapper each time.
 */
package com.telvinor.android.repositories.payment.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePayJSONMapper_Factory implements Factory<GooglePayJSONMapper> {
  @Override
  public GooglePayJSONMapper get() {
    return newInstance();
  }

  public static GooglePayJSONMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePayJSONMapper newInstance() {
    return new GooglePayJSONMapper();
  }

  private static final class InstanceHolder {
    private static final GooglePayJSONMapper_Factory INSTANCE = new GooglePayJSONMapper_Factory();
  }
}
