/*
 * Supplies UserRegistrationMapper objects through Dagger's Factory interface; create returns one
 * shared factory built on first use by the holder class, while each get call builds a new mapper
 * with no dependencies.
 */
package com.telvinor.android.repositories.userregistration.mapper;

import dagger.internal.Factory;

public final class UserRegistrationMapper_Factory implements Factory<UserRegistrationMapper> {
  @Override
  public UserRegistrationMapper get() {
    return newInstance();
  }

  public static UserRegistrationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRegistrationMapper newInstance() {
    return new UserRegistrationMapper();
  }

  private static final class InstanceHolder {
    private static final UserRegistrationMapper_Factory INSTANCE = new UserRegistrationMapper_Factory();
  }
}
