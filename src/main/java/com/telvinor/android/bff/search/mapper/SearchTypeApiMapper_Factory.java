/*
 * Supplies SearchTypeApiMapper objects with no dependencies: get creates a new mapper on each
 * call, while create always returns the one factory kept in the lazily initialized InstanceHolder.
 */
package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

public final class SearchTypeApiMapper_Factory implements Factory<SearchTypeApiMapper> {
  @Override
  public SearchTypeApiMapper get() {
    return newInstance();
  }

  public static SearchTypeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTypeApiMapper newInstance() {
    return new SearchTypeApiMapper();
  }

  private static final class InstanceHolder {
    private static final SearchTypeApiMapper_Factory INSTANCE = new SearchTypeApiMapper_Factory();
  }
}
