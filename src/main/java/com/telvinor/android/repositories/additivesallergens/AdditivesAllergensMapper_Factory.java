/*
 * Creates AdditivesAllergensMapper objects, which need no dependencies; get() returns a new mapper
 * on each call.
 */
package com.telvinor.android.repositories.additivesallergens;

import dagger.internal.Factory;

public final class AdditivesAllergensMapper_Factory implements Factory<AdditivesAllergensMapper> {
  @Override
  public AdditivesAllergensMapper get() {
    return newInstance();
  }

  public static AdditivesAllergensMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditivesAllergensMapper newInstance() {
    return new AdditivesAllergensMapper();
  }

  /**
   * This holder class defers building the one shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AdditivesAllergensMapper_Factory INSTANCE = new AdditivesAllergensMapper_Factory();
  }
}
