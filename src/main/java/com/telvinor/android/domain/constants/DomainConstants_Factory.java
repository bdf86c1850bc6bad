/*
 * Supplies DomainConstants, which takes no dependencies, so get() simply constructs a new instance
 * on every call.
 */
package com.telvinor.android.domain.constants;

import dagger.internal.Factory;

public final class DomainConstants_Factory implements Factory<DomainConstants> {
  @Override
  public DomainConstants get() {
    return newInstance();
  }

  /**
   * The JVM initializes InstanceHolder once, on first use, so every create() returns that one
   * shared factory without locking.
   */
  public static DomainConstants_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainConstants newInstance() {
    return new DomainConstants();
  }

  private static final class InstanceHolder {
    private static final DomainConstants_Factory INSTANCE = new DomainConstants_Factory();
  }
}
