/*
 * Dependency-free Dagger factory for UserAddressMapper. A single lazily created factory object is
 * shared, and each get() returns a new mapper.
 */
package com.telvinor.android.repositories.userinfo.fallback;

import dagger.internal.Factory;

public final class UserAddressMapper_Factory implements Factory<UserAddressMapper> {
  @Override
  public UserAddressMapper get() {
    return newInstance();
  }

  public static UserAddressMapper_Factory create() {
    // INSTANCE is created once, when InstanceHolder is first loaded.
    return UserAddressMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static UserAddressMapper newInstance() {
    return new UserAddressMapper();
  }

  private static final class InstanceHolder {
    private static final UserAddressMapper_Factory INSTANCE = new UserAddressMapper_Factory();
  }
}
