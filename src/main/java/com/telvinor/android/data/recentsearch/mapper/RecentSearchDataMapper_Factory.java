/*
 * Supplies RecentSearchDataMapper objects with no dependencies: create() returns one shared
 * factory held in a nested class, which is built on the first create() call, and each get()
 * returns a new mapper.
 */
package com.telvinor.android.data.recentsearch.mapper;

import dagger.internal.Factory;

public final class RecentSearchDataMapper_Factory implements Factory<RecentSearchDataMapper> {
  @Override
  public RecentSearchDataMapper get() {
    return newInstance();
  }

  public static RecentSearchDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchDataMapper newInstance() {
    return new RecentSearchDataMapper();
  }

  private static final class InstanceHolder {
    private static final RecentSearchDataMapper_Factory INSTANCE = new RecentSearchDataMapper_Factory();
  }
}
