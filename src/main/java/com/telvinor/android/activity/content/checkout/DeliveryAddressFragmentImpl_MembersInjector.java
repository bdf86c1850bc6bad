/*
 * Supplies a DeliveryAddressFragmentImpl with its view model factory. The provider kept from
 * construction is read with get() on each injectMembers call, and injectViewModelFactory stores
 * the result in the fragment.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryAddressFragmentImpl_MembersInjector implements MembersInjector<DeliveryAddressFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeliveryAddressFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryAddressFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeliveryAddressFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressFragmentImpl instance) {
    DeliveryAddressFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeliveryAddressFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
