/*
 * Builds a LocationHistoryDatabase by handing a Context to
 * StorageModule.Companion.providesLocationHistoryDatabase and rejecting a null result. The Context
 * provider is stored in a field and read only inside get(). Repeated get() calls therefore repeat
 * the module call.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory implements Factory<LocationHistoryDatabase> {
  /**
   * Stored as given and not invoked during construction.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHistoryDatabase get() {
    // Reads the Context at call time, then delegates to the static method.
    return providesLocationHistoryDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory create(
      Provider<Context> contextProvider) {
    // Creates a new factory for each supplied Context provider.
    return new StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory(contextProvider);
  }

  public static LocationHistoryDatabase providesLocationHistoryDatabase(Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesLocationHistoryDatabase(context));
  }
}
