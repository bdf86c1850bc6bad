/*
 * Supplies PersonalDetailsMapper objects; get() and newInstance() build a new mapper on every
 * call.
 */
package com.telvinor.android.data.personaldetails;

import dagger.internal.Factory;

public final class PersonalDetailsMapper_Factory implements Factory<PersonalDetailsMapper> {
  @Override
  public PersonalDetailsMapper get() {
    return newInstance();
  }

  public static PersonalDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDetailsMapper newInstance() {
    return new PersonalDetailsMapper();
  }

  /**
   * The JVM initializes this nested class only on its first use, so INSTANCE is created once, on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final PersonalDetailsMapper_Factory INSTANCE = new PersonalDetailsMapper_Factory();
  }
}
