/*
 * Builds a SelectedPaymentMethodIdLocalDataSource around a Preferences DataStore from the stored
 * provider. The provider is queried only when get() runs, so constructing the factory touches no
 * storage. Each get() produces a new data source.
 */
package com.telvinor.android.local.payment;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedPaymentMethodIdLocalDataSource_Factory implements Factory<SelectedPaymentMethodIdLocalDataSource> {
  /**
   * The location, payment and restaurant stores all have this same DataStore<Preferences> type.
   * The type alone therefore cannot tell which store arrives; the wiring that supplies this
   * provider decides.
   */
  private final Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider;

  public SelectedPaymentMethodIdLocalDataSource_Factory(
      Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider) {
    this.selectedPaymentMethodDataStoreProvider = selectedPaymentMethodDataStoreProvider;
  }

  @Override
  public SelectedPaymentMethodIdLocalDataSource get() {
    return newInstance(selectedPaymentMethodDataStoreProvider.get());
  }

  public static SelectedPaymentMethodIdLocalDataSource_Factory create(
      Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider) {
    return new SelectedPaymentMethodIdLocalDataSource_Factory(selectedPaymentMethodDataStoreProvider);
  }

  /**
   * Direct entry point for code that already holds the store; get() also routes through here.
   */
  public static SelectedPaymentMethodIdLocalDataSource newInstance(
      DataStore<Preferences> selectedPaymentMethodDataStore) {
    return new SelectedPaymentMethodIdLocalDataSource(selectedPaymentMethodDataStore);
  }
}
