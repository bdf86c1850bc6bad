/*
 * Builds a SelectedSubPaymentLocalDataSourceImpl around a Preferences DataStore taken from the
 * stored provider. The provider is asked only inside get(), and each call creates a new data
 * source. The constructor receives whatever store that provider returns.
 */
package com.telvinor.android.local.payment;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedSubPaymentLocalDataSourceImpl_Factory implements Factory<SelectedSubPaymentLocalDataSourceImpl> {
  /**
   * The field name matches the one in the selected payment method id factory. Which
   * DataStore<Preferences> each of the two actually receives depends on the providers they are
   * given, since the type does not distinguish stores.
   */
  private final Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider;

  public SelectedSubPaymentLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider) {
    this.selectedPaymentMethodDataStoreProvider = selectedPaymentMethodDataStoreProvider;
  }

  @Override
  public SelectedSubPaymentLocalDataSourceImpl get() {
    return newInstance(selectedPaymentMethodDataStoreProvider.get());
  }

  public static SelectedSubPaymentLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> selectedPaymentMethodDataStoreProvider) {
    return new SelectedSubPaymentLocalDataSourceImpl_Factory(selectedPaymentMethodDataStoreProvider);
  }

  /**
   * Shared by get() and by callers that already hold the store.
   */
  public static SelectedSubPaymentLocalDataSourceImpl newInstance(
      DataStore<Preferences> selectedPaymentMethodDataStore) {
    return new SelectedSubPaymentLocalDataSourceImpl(selectedPaymentMethodDataStore);
  }
}
