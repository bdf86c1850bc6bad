/*
 * Produces RecentSearchUiMapper objects that need no inputs; the factory from create is shared,
 * but each get yields a distinct mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class RecentSearchUiMapper_Factory implements Factory<RecentSearchUiMapper> {
  @Override
  public RecentSearchUiMapper get() {
    return newInstance();
  }

  public static RecentSearchUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchUiMapper newInstance() {
    return new RecentSearchUiMapper();
  }

  /**
   * This holder is initialised on first access, so the single factory is not built until create
   * runs.
   */
  private static final class InstanceHolder {
    private static final RecentSearchUiMapper_Factory INSTANCE = new RecentSearchUiMapper_Factory();
  }
}
