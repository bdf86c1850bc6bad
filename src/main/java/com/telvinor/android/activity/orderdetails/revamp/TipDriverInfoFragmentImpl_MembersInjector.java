/*
 * Sets the ViewModel factory of a TipDriverInfoFragmentImpl from one Dagger provider, asked again
 * on each injection.
 */
package com.telvinor.android.activity.orderdetails.revamp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TipDriverInfoFragmentImpl_MembersInjector implements MembersInjector<TipDriverInfoFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only holds the provider; nothing is requested until injectMembers.
  public TipDriverInfoFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TipDriverInfoFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TipDriverInfoFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  // Gets a factory from the provider and writes it into the fragment through
  // injectViewModelFactory.
  @Override
  public void injectMembers(TipDriverInfoFragmentImpl instance) {
    TipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly and can also be used on its own to set a factory by hand.
  public static void injectViewModelFactory(TipDriverInfoFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
