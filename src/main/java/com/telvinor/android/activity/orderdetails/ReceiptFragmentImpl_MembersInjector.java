/*
 * Sets the ViewModel factory of a ReceiptFragmentImpl from one Dagger provider, requested anew on
 * each injection.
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
public final class ReceiptFragmentImpl_MembersInjector implements MembersInjector<ReceiptFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Keeps the provider only; no factory is created here.
  public ReceiptFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReceiptFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReceiptFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  // Calls get() on the provider and writes the factory through injectViewModelFactory.
  @Override
  public void injectMembers(ReceiptFragmentImpl instance) {
    ReceiptFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so it must be reachable from this package; it also allows setting
  // a factory without a provider.
  public static void injectViewModelFactory(ReceiptFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
