/*
 * Supplies AppRatingDatesMapper objects. The mapper takes no dependencies, so get() and
 * newInstance() both call its no-argument constructor and return a new mapper each time.
 */
package com.telvinor.android.local.apprating.mapper;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class AppRatingDatesMapper_Factory implements Factory<AppRatingDatesMapper> {
  @Override
  public AppRatingDatesMapper get() {
    return newInstance();
  }

  public static AppRatingDatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRatingDatesMapper newInstance() {
    return new AppRatingDatesMapper();
  }

  /**
   * This holder class loads on the first create() call, so the single shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AppRatingDatesMapper_Factory INSTANCE = new AppRatingDatesMapper_Factory();
  }
}
