/*
 * Builds FavoriteRepositoryImpl from a FavoriteDatabase and a FavoriteLocalMapper. The constructor
 * and create() only keep the providers. get() pulls one value from each provider and passes both
 * to newInstance, which is the single place the repository constructor is called.
 */
package com.telvinor.android.repositories.favorite;

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  private final Provider<FavoriteLocalMapper> favoriteLocalMapperProvider;

  public FavoriteRepositoryImpl_Factory(Provider<FavoriteDatabase> favoriteDatabaseProvider,
      Provider<FavoriteLocalMapper> favoriteLocalMapperProvider) {
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
    this.favoriteLocalMapperProvider = favoriteLocalMapperProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Java evaluates arguments left to right, so the database is requested before the mapper. The
    // argument order matches the constructor's parameters.
    return newInstance(favoriteDatabaseProvider.get(), favoriteLocalMapperProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(Provider<FavoriteDatabase> favoriteDatabaseProvider,
      Provider<FavoriteLocalMapper> favoriteLocalMapperProvider) {
    return new FavoriteRepositoryImpl_Factory(favoriteDatabaseProvider, favoriteLocalMapperProvider);
  }

  // Lets a caller build the repository from ready values without any providers. get() goes through
  // here as well, so both paths use the same construction.
  public static FavoriteRepositoryImpl newInstance(FavoriteDatabase favoriteDatabase, FavoriteLocalMapper favoriteLocalMapper) {
    return new FavoriteRepositoryImpl(favoriteDatabase, favoriteLocalMapper);
  }
}
