/*
 * Sets the ViewModel factory of a TipPaymentSelectionFragmentImpl from one Dagger provider when
 * injectMembers runs.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TipPaymentSelectionFragmentImpl_MembersInjector implements MembersInjector<TipPaymentSelectionFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Stores the provider without calling it; create() builds the same object.
  public TipPaymentSelectionFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TipPaymentSelectionFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TipPaymentSelectionFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  // Each call fetches a factory from the provider and hands it to the static setter, so every
  // injected fragment gets the provider's current value.
  @Override
  public void injectMembers(TipPaymentSelectionFragmentImpl instance) {
    TipPaymentSelectionFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field write; the field must be reachable from this package.
  public static void injectViewModelFactory(TipPaymentSelectionFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
