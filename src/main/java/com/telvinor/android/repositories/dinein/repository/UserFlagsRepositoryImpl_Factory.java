/*
 * Supplies UserFlagsRepositoryImpl objects with no dependencies. create() returns the single
 * factory held in InstanceHolder, and every get() constructs a fresh repository, so two calls give
 * two distinct objects.
 */
package com.telvinor.android.repositories.dinein.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserFlagsRepositoryImpl_Factory implements Factory<UserFlagsRepositoryImpl> {
  @Override
  public UserFlagsRepositoryImpl get() {
    return newInstance();
  }

  public static UserFlagsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserFlagsRepositoryImpl newInstance() {
    return new UserFlagsRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final UserFlagsRepositoryImpl_Factory INSTANCE = new UserFlagsRepositoryImpl_Factory();
  }
}
