/*
 * Sets the viewModelFactory field of an AddressNumberFragment that already exists, using the
 * ViewModelProvider.Factory from the provider stored at construction.
 */
package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressNumberFragment_MembersInjector implements MembersInjector<AddressNumberFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressNumberFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressNumberFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressNumberFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calls the provider once per injected fragment, so each injection gets whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(AddressNumberFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the single assignment can run without an injector instance; it writes the field
   * directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(AddressNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
