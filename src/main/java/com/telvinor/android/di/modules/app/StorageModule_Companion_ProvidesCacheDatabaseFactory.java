/*
 * Returns a TakeawayDatabase, produced by StorageModule.Companion.providesCacheDatabase from a
 * Context, and rejects a null result. The Context is drawn from a stored provider on every get(),
 * and each call runs the module method afresh.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesCacheDatabaseFactory implements Factory<TakeawayDatabase> {
  /**
   * Held as given; it is not called until get().
   */
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesCacheDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TakeawayDatabase get() {
    // Resolves the Context at call time and then delegates to the static method.
    return providesCacheDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesCacheDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesCacheDatabaseFactory(contextProvider);
  }

  public static TakeawayDatabase providesCacheDatabase(Context context) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesCacheDatabase(context));
  }
}
