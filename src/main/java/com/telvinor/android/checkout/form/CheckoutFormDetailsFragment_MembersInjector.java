/*
 * Supplies an already constructed CheckoutFormDetailsFragment with its ViewModelProvider.Factory
 * by writing the viewModelFactory field through Dagger's MembersInjector contract rather than
 * through a constructor.
 */
package com.telvinor.android.checkout.form;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFormDetailsFragment_MembersInjector implements MembersInjector<CheckoutFormDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutFormDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutFormDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutFormDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutFormDetailsFragment instance) {
    // Takes a value from the provider on every call, so repeated injections share one factory only
    // if the provider is scoped to return the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutFormDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
