/*
 * Builds an Android BackupManager from an application Context through
 * ApplicationModule.Companion.provideBackupManager. The Context provider is only stored at
 * construction and queried inside get(). Each get() therefore fetches a Context and makes a fresh
 * module call. A null result raises a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import android.app.backup.BackupManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideBackupManagerFactory implements Factory<BackupManager> {
  /**
   * Kept unresolved until get(), so building the factory never touches the Context.
   */
  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_Companion_ProvideBackupManagerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BackupManager get() {
    // The Context is read from the provider on every call, not captured once.
    return provideBackupManager(applicationContextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBackupManagerFactory create(
      Provider<Context> applicationContextProvider) {
    // Unlike the stateless factories, this one needs its dependency, so create() builds a new
    // instance rather than reusing a shared one.
    return new ApplicationModule_Companion_ProvideBackupManagerFactory(applicationContextProvider);
  }

  public static BackupManager provideBackupManager(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideBackupManager(applicationContext));
  }
}
