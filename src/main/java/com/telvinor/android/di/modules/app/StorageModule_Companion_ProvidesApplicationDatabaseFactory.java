/*
 * Produces the ApplicationDatabase by handing a Context to
 * StorageModule.Companion.providesApplicationDatabase. The Context provider is held from
 * construction and queried only in get(), and the result is null-checked. No caching happens here,
 * so whether repeated get() calls share one database depends on the module method or on how this
 * factory is wrapped.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesApplicationDatabaseFactory implements Factory<ApplicationDatabase> {
  /**
   * Left unresolved until get() asks it for a Context.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesApplicationDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDatabase get() {
    // Each call reads the Context and calls the module method again.
    return providesApplicationDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesApplicationDatabaseFactory create(
      Provider<Context> contextProvider) {
    // Each create() builds a new factory around the given provider.
    return new StorageModule_Companion_ProvidesApplicationDatabaseFactory(contextProvider);
  }

  public static ApplicationDatabase providesApplicationDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesApplicationDatabase(context));
  }
}
