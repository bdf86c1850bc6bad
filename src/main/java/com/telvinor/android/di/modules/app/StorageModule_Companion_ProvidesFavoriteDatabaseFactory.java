/*
 * Builds a FavoriteDatabase from a Context by calling
 * StorageModule.Companion.providesFavoriteDatabase, with a null check on the result. The Context
 * provider is held from construction and queried only inside get(). Each get() therefore makes a
 * new module call.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesFavoriteDatabaseFactory implements Factory<FavoriteDatabase> {
  /**
   * Not called at construction, so no Context is needed until get().
   */
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesFavoriteDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteDatabase get() {
    // The Context is fetched first and then handed to the module, on every call.
    return providesFavoriteDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesFavoriteDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesFavoriteDatabaseFactory(contextProvider);
  }

  public static FavoriteDatabase providesFavoriteDatabase(Context context) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesFavoriteDatabase(context));
  }
}
