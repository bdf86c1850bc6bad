/*
 * Supplies Prefs by passing the application Context to StorageModule.Companion.providePrefs and
 * rejecting a null result. The Context provider is kept in a field and read on each get(), so
 * every call makes a new module invocation.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.common.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidePrefsFactory implements Factory<Prefs> {
  /**
   * Stored without being called; the Context is only requested when get() runs.
   */
  private final Provider<Context> applicationContextProvider;

  public StorageModule_Companion_ProvidePrefsFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Prefs get() {
    // The Context is fetched first, then passed on, on each call.
    return providePrefs(applicationContextProvider.get());
  }

  public static StorageModule_Companion_ProvidePrefsFactory create(
      Provider<Context> applicationContextProvider) {
    return new StorageModule_Companion_ProvidePrefsFactory(applicationContextProvider);
  }

  public static Prefs providePrefs(Context applicationContext) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providePrefs(applicationContext));
  }
}
