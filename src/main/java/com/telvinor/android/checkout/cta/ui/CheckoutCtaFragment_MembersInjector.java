/*
 * Puts a ViewModelProvider.Factory into a CheckoutCtaFragment: injectMembers resolves the provider
 * and delegates to the static injectViewModelFactory, which assigns the fragment's
 * viewModelFactory field directly.
 */
package com.telvinor.android.checkout.cta.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutCtaFragment_MembersInjector implements MembersInjector<CheckoutCtaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutCtaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutCtaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutCtaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutCtaFragment instance) {
    // The provider is resolved on every call, so each injection receives whatever value it
    // supplies at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutCtaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must be at least package-visible to this class.
    instance.viewModelFactory = viewModelFactory;
  }
}
