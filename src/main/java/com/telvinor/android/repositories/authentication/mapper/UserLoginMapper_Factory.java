/*
 * Hands out a new UserLoginMapper on each get() or newInstance() call, from one shared factory
 * that needs no dependencies.
 */
package com.telvinor.android.repositories.authentication.mapper;

import dagger.internal.Factory;

public final class UserLoginMapper_Factory implements Factory<UserLoginMapper> {
  @Override
  public UserLoginMapper get() {
    return newInstance();
  }

  public static UserLoginMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLoginMapper newInstance() {
    return new UserLoginMapper();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final UserLoginMapper_Factory INSTANCE = new UserLoginMapper_Factory();
  }
}
