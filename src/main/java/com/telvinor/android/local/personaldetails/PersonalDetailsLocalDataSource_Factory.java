/*
 * Builds a PersonalDetailsLocalDataSource around a Preferences DataStore from the stored provider.
 * Creating the factory only keeps the provider. Each get() queries it and constructs a new data
 * source with the result.
 */
package com.telvinor.android.local.personaldetails;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsLocalDataSource_Factory implements Factory<PersonalDetailsLocalDataSource> {
  /**
   * Any DataStore<Preferences> fits this type, so the supplying provider alone determines that
   * personal details go to the intended store.
   */
  private final Provider<DataStore<Preferences>> personalDetailsDataStoreProvider;

  public PersonalDetailsLocalDataSource_Factory(
      Provider<DataStore<Preferences>> personalDetailsDataStoreProvider) {
    this.personalDetailsDataStoreProvider = personalDetailsDataStoreProvider;
  }

  @Override
  public PersonalDetailsLocalDataSource get() {
    return newInstance(personalDetailsDataStoreProvider.get());
  }

  public static PersonalDetailsLocalDataSource_Factory create(
      Provider<DataStore<Preferences>> personalDetailsDataStoreProvider) {
    return new PersonalDetailsLocalDataSource_Factory(personalDetailsDataStoreProvider);
  }

  /**
   * Called by get() and usable directly when the store is already at hand.
   */
  public static PersonalDetailsLocalDataSource newInstance(
      DataStore<Preferences> personalDetailsDataStore) {
    return new PersonalDetailsLocalDataSource(personalDetailsDataStore);
  }
}
