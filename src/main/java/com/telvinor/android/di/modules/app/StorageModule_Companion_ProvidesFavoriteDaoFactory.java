/*
 * Obtains a FavoriteDao from a FavoriteDatabase through
 * StorageModule.Companion.providesFavoriteDao. It chains with
 * StorageModule_Companion_ProvidesFavoriteDatabaseFactory: a Context gives the database, and the
 * database gives the DAO. The database provider is read on each get(), and a null DAO becomes a
 * NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.favorite.FavoriteDao;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesFavoriteDaoFactory implements Factory<FavoriteDao> {
  /**
   * Stored unresolved; the database is only requested when get() runs.
   */
  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  public StorageModule_Companion_ProvidesFavoriteDaoFactory(
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
  }

  @Override
  public FavoriteDao get() {
    // Each call pulls a FavoriteDatabase from the provider and passes it to the module method.
    return providesFavoriteDao(favoriteDatabaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesFavoriteDaoFactory create(
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    // Returns a new factory bound to the supplied database provider.
    return new StorageModule_Companion_ProvidesFavoriteDaoFactory(favoriteDatabaseProvider);
  }

  public static FavoriteDao providesFavoriteDao(FavoriteDatabase favoriteDatabase) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesFavoriteDao(favoriteDatabase));
  }
}
