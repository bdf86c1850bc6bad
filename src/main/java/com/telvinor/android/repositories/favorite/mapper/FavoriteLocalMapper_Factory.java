/*
 * Supplies FavoriteLocalMapper objects, which take no dependencies. create() always hands back the
 * shared factory, and get() makes a new mapper each time.
 */
package com.telvinor.android.repositories.favorite.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteLocalMapper_Factory implements Factory<FavoriteLocalMapper> {
  @Override
  public FavoriteLocalMapper get() {
    return newInstance();
  }

  public static FavoriteLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteLocalMapper newInstance() {
    return new FavoriteLocalMapper();
  }

  // The factory is created lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final FavoriteLocalMapper_Factory INSTANCE = new FavoriteLocalMapper_Factory();
  }
}
