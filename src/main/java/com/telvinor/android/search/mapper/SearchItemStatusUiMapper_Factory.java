/*
 * Produces SearchItemStatusUiMapper objects without dependencies; create gives every caller the
 * same factory, and get makes a new mapper each time.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class SearchItemStatusUiMapper_Factory implements Factory<SearchItemStatusUiMapper> {
  @Override
  public SearchItemStatusUiMapper get() {
    return newInstance();
  }

  public static SearchItemStatusUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchItemStatusUiMapper newInstance() {
    return new SearchItemStatusUiMapper();
  }

  /**
   * Class-initialisation rules make the JVM build this factory once, lazily, when create first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final SearchItemStatusUiMapper_Factory INSTANCE = new SearchItemStatusUiMapper_Factory();
  }
}
