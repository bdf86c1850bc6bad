/*
 * Makes RecentSearchLocalMapper instances that need no inputs. create() returns one shared
 * factory, and get() returns a new mapper on each call.
 */
package com.telvinor.android.local.recentsearch.mapper;

import dagger.internal.Factory;

public final class RecentSearchLocalMapper_Factory implements Factory<RecentSearchLocalMapper> {
  @Override
  public RecentSearchLocalMapper get() {
    return newInstance();
  }

  public static RecentSearchLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchLocalMapper newInstance() {
    return new RecentSearchLocalMapper();
  }

  /**
   * This holder class defers building INSTANCE until create() first reads it, and class
   * initialization then keeps that single instance.
   */
  private static final class InstanceHolder {
    private static final RecentSearchLocalMapper_Factory INSTANCE = new RecentSearchLocalMapper_Factory();
  }
}
